/*
 * Declares the abstract data-binding base for view_name_card. Inflate builds it from that layout
 * through ViewDataBinding.inflateInternal, using the default binding component unless one is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

/**
 * Base binding for view_name_card. primaryText is the card code and secondaryText the name.
 */
public abstract class ViewNameCardBinding extends ViewDataBinding {

    // views
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The constructor takes six views but keeps only primaryText and secondaryText as fields. The
     * image, certification, phone and title views cannot be reached through this type.
     */
    protected ViewNameCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgNameCard
            , TextView primaryText
            , TextView tvCertification
            , TextView secondaryText
            , TextView tvPhone
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * attachToRoot decides whether the card is added to root. When it is false, root may be null.
     */
    public static ViewNameCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNameCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while view_name_card yields a ViewNameCardBinding.
        return (ViewNameCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_name_card, root, attachToRoot, bindingComponent);
    }
}
