/*
 * Abstract holder for the bank item layout. It keeps the root layout, the icon and the title
 * views, and declares setItem for a BankItem value, which a concrete subclass must implement.
 * Callers get an instance from inflate, which inflates R.layout.item_bank through the data binding
 * library and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class BankItemBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    // variables
    protected kr.co.prinovo.manager.api.model.BankItem mItem;

    protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView _iconView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView icon
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(kr.co.prinovo.manager.api.model.BankItem item);

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
     * pass only the inflater, parent and attach flag.
     */
    public static BankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for R.layout.item_bank is not
        // a BankItemBinding subclass.
        return (BankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bank, root, attachToRoot, bindingComponent);
    }
}
