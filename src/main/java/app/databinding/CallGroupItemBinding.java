/*
 * Describes the list_item_call_group row. It keeps final references to the time, name and phone
 * texts, the divider, the price view, the profile image, the child group view and the layouts,
 * plus a User that a concrete subclass binds through setUser. inflate resolves the layout through
 * the data binding runtime and casts the result to this type. The runtime's subclass calls the
 * protected constructor with each view in the order declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.call.User;

public abstract class CallGroupItemBinding extends ViewDataBinding {

    public final android.widget.TextView callTimeText;

    public final android.view.View divider;

    public final kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView callPriceView;

    public final kr.co.prinovo.common.widget.CircleImageView profileImage;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView nameText;

    public final kr.co.prinovo.common.widget.LeftIconTextView phoneText;

    public final kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallChildGroupView childGroupView;

    /**
     * Protected so the subclass implementing setUser can store the user; Java leaves it null until
     * it is assigned.
     */
    protected User user;

    /**
     * Each view argument is stored unchanged in the field of the same name, so the argument order
     * must match the order the subclass passes them in.
     */
    protected CallGroupItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView callTimeText
        , android.view.View divider
        , kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView callPriceView
        , kr.co.prinovo.common.widget.CircleImageView profileImage
        , android.widget.LinearLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nameText
        , kr.co.prinovo.common.widget.LeftIconTextView phoneText
        , kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallChildGroupView childGroupView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.callTimeText = callTimeText;
        this.divider = divider;
        this.callPriceView = callPriceView;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.childGroupView = childGroupView;
    }

    /**
     * Implemented by the concrete subclass returned from inflate.
     */
    public abstract void setUser(User user);

    public static CallGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CallGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_call_group, root, attachToRoot, bindingComponent);
    }

}
