/*
 * Declares the view fields of the item_schedule_summary layout and the static inflate entry points
 * that create it. The short inflate overload supplies DataBindingUtil's default component and
 * calls the deprecated overload. That overload hands the layout id to inflateInternal, and the
 * library builds the concrete binding class registered for that layout.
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

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.R;

public abstract class ItemScheduleSummaryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton btnSearchRoute;
    @NonNull
    public final MaterialButton btnShowSchedule;
    @NonNull
    public final View dividerHeader;
    @NonNull
    public final ImageView imgBadge;
    @NonNull
    public final CircleImageView imgUserProfile;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final TextView titlePartial;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;

    /**
     * Argument order must match the concrete subclass's call; the titleAddress argument sits
     * between imgUserProfile and titleHeader.
     */
    protected ItemScheduleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSearchRoute, MaterialButton btnShowSchedule, View dividerHeader, ImageView imgBadge, CircleImageView imgUserProfile, TextView titleAddress, TextView titleHeader, TextView titlePartial, TextView tvAddress, TextView tvTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchRoute = btnSearchRoute;
        this.btnShowSchedule = btnShowSchedule;
        this.dividerHeader = dividerHeader;
        this.imgBadge = imgBadge;
        this.imgUserProfile = imgUserProfile;
        this.titleHeader = titleHeader;
        this.titlePartial = titlePartial;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_schedule_summary under root, attaching it only when
        // attachToRoot is true, and returns the binding the library creates for it, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_summary, root, attachToRoot, component);
    }

}
