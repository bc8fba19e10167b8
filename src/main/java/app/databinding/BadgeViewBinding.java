/*
 * Binds the view_badge layout, keeping final references to its icon and two text views and a Badge
 * field for subclasses to fill, and inflates the layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.api.commonmodel.Badge;
import kr.co.prinovo.manager.R;

public abstract class BadgeViewBinding extends ViewDataBinding {

    public final android.widget.ImageView badgeIcon;

    public final android.widget.TextView badgeName, badgeCount;

    /**
     * Protected so the subclass that implements setBadge can store the bound badge here; Java
     * leaves it null until it is assigned.
     */
    protected Badge badge;

    protected BadgeViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView badgeIcon
        , android.widget.TextView badgeName
        , android.widget.TextView badgeCount
        , android.widget.RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.badgeName = badgeName;
        this.badgeCount = badgeCount;
    }

    /**
     * Implemented by the concrete binding that the inflate methods return.
     */
    public abstract void setBadge(Badge badge);

    public static BadgeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BadgeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_badge, root, attachToRoot, bindingComponent);
    }

}
