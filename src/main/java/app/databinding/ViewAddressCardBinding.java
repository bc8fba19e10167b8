/*
 * Abstract binding for an address card. It exposes the name, phone, address and memo texts, the
 * card layout, the edit and delete buttons and a divider as public final fields. A concrete
 * subclass passes the found views to the protected constructor, and callers create the binding
 * through the static inflate methods, which inflate view_address_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class ViewAddressCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView memoText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * Parameters follow layout order, which differs from field order, so a subclass must supply
     * each view in exactly this position.
     */
    protected ViewAddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, LinearLayout editLayout, TextView phoneText, TextView addressText
            , RelativeLayout cardLayout, MaterialButton editButton, MaterialButton deleteButton
            , TextView toDutyText, TextView memoText, View divider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cardLayout = cardLayout;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.memoText = memoText;
        this.divider = divider;
    }

    public static ViewAddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding created for it; the
        // cast assumes that layout's binding extends this class.
        return (ViewAddressCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_address_card, root, attachToRoot, component);
    }

}
