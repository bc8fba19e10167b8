/*
 * Abstract binding for a call card list item. It keeps the name, date, time, address, phone and
 * status text views, plus a divider, a price view, a content layout and a detail button with a
 * left icon. It declares three variables: a title, a subtitle and a CallCard. A concrete subclass
 * implements their setters, and inflate builds an instance from R.layout.list_item_callcard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

public abstract class CallCardItemBinding extends ViewDataBinding {

    // views
    public final TextView nameText;
    public final TextView dateText;
    public final View divider;
    public final kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView priceView;
    public final ConstraintLayout contentLayout;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView statusText;
    public final LeftIconTextView detailButton;
    // variables
    protected String mTitle;
    protected String mSubtitle;

    /**
     * Each located view is stored in a public final field, so it stays fixed for the life of the
     * binding.
     */
    protected CallCardItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , TextView dateText
            , View divider
            , kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView priceView
            , ConstraintLayout contentLayout
            , TextView timeText
            , TextView addressText
            , TextView phoneText
            , TextView statusText
            , LeftIconTextView detailButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.divider = divider;
        this.priceView = priceView;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.detailButton = detailButton;
    }

    /**
     * All three setters are abstract, and the subclass decides which views each value updates.
     */
    public abstract void setTitle(String title);

    public abstract void setCallCard(kr.co.prinovo.manager.api.model.call.CallCard callCard);

    public abstract void setSubtitle(String subtitle);

    /**
     * Uses DataBindingUtil's default component and delegates to the overload below.
     */
    public static CallCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for
        // R.layout.list_item_callcard is of another type.
        return (CallCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_callcard, root, attachToRoot, bindingComponent);
    }
}
