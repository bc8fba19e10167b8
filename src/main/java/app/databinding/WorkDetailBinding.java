/*
 * Abstract binding for a work detail screen that exposes fourteen views and a protected
 * WorkDetailViewModel field, leaving setViewModel to a concrete subclass. Five of the views are
 * also published under second names, each pointing at the same object as its first name, so
 * callers using either naming reach identical views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModel;

public abstract class WorkDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LeftIconTextView addressView;
    @NonNull
    public final TextView workTimeText;
    @NonNull
    public final TextView memoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LeftIconTextView bottomInfoView;

    /**
     * Left for subclasses to assign and read; nothing here sets it.
     */
    protected WorkDetailViewModel workDetailViewModel;

    // Names WorkDetailBinding2 uses for views above (the same objects).
    public final TextView subtitleView;
    public final LeftIconTextView callButton;
    public final TextView workTimeView;
    public final TextView summaryView;
    public final LeftIconTextView talkButton;

    protected WorkDetailBinding(Object bindingComponent, View root, int localFieldNumber
            , SwitchCompat switchView
            , View dividerView
            , FrameLayout frameLayout, LinearLayout headerLayout, LinearLayout contentLayout
            , MaterialCardView cardView
            , NestedScrollView scrollView
            , LinearLayout footerLayout
            , TextView titleText, TextView dateText, TextView countText, LeftIconTextView addressView
            , TextView workTimeText, TextView memoText, TextView statusText, LeftIconTextView bottomInfoView) {
        super(bindingComponent, root, localFieldNumber);
        this.switchView = switchView;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.addressView = addressView;
        this.workTimeText = workTimeText;
        this.memoText = memoText;
        this.statusText = statusText;
        this.bottomInfoView = bottomInfoView;
        // The aliases share views: callButton is addressView and talkButton is bottomInfoView. A
        // click listener set through one name therefore replaces a listener set through the other,
        // since a view holds only one OnClickListener. Likewise, setText on summaryView changes
        // memoText, and workTimeView is workTimeText.
        this.subtitleView = titleText;
        this.callButton = addressView;
        this.workTimeView = workTimeText;
        this.summaryView = memoText;
        this.talkButton = bottomInfoView;
    }

    /**
     * A subclass implementing this decides whether the model is stored and a rebind requested.
     */
    public abstract void setViewModel(WorkDetailViewModel workDetailViewModel);

}
