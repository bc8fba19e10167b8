/*
 * Abstract binding for one address search result row. It keeps the row's name and detail text
 * views, and its static inflate methods build it from the list_item_address_search_result layout.
 * Callers inflate a row and then pass an Address through setAddress, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.api.commonmodel.Address;
import kr.co.prinovo.manager.R;

public abstract class AddressSearchResultItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressDetailText;
    @NonNull
    public final TextView addressNameText;

    /**
     * Holds the Address last given to setAddress. It is protected so the implementing subclass can
     * set and read it.
     */
    protected Address address;

    protected AddressSearchResultItemBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ImageView infoIcon, TextView addressNameText, TextView addressDetailText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.addressNameText = addressNameText;
        this.addressDetailText = addressDetailText;
    }

    public static AddressSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that need none can skip the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddressSearchResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_address_search_result, root, attachToRoot, component);
    }

    public abstract void setAddress(@Nullable Address address);
}
