/*
 * Abstract binding for a call-detail payment section. It exposes top and bottom dividers, a
 * RecyclerView for the items, and the total, pay-type, amount and date texts as public final
 * fields. The static inflate methods build it from the view_call_detail_pay layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public abstract class ViewCallDetailPayBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView totalText;

    /**
     * A subclass must pass the views in this parameter order, and each one is stored in the field
     * of the same name.
     */
    protected ViewCallDetailPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topDivider, View bottomDivider, RecyclerView itemsList, TextView totalText
            , TextView payTypeText, TextView amountText, TextView dateText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.itemsList = itemsList;
        this.totalText = totalText;
        this.payTypeText = payTypeText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public static ViewCallDetailPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCallDetailPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {

        // The cast assumes the binding created for view_call_detail_pay extends this class.
        return (ViewCallDetailPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_call_detail_pay, root, attachToRoot, component);
    }
}
