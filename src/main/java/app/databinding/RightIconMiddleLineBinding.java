/*
 * Base binding for a dialog-style layout with a title, message, action button, two icons and three
 * lower text views, fed by a RightIconAndMiddleLineData. Each view is stored under two names, so
 * code written against either set of field names reaches the same objects. Static inflate methods
 * build it from the widget_right_icon_and_middle_line layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialog.model.RightIconAndMiddleLineData;

import kr.co.prinovo.manager.R;

public abstract class RightIconMiddleLineBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton actionButton;
    public final View dividerView;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final TextView bottomTitleView;
    public final TextView bottomMessageView;
    public final TextView referenceMessageView;
    /**
     * Separate from mViewModel below; setting one does not change the other.
     */
    protected RightIconAndMiddleLineData viewModel;

    // Names CancelReasonBinding uses for views above (the same objects).
    public final TextView tvCancelReasonDesc;
    public final TextView tvCancelReason;
    public final MaterialButton btnAction;
    public final ImageView ivRightIcon;
    public final ImageView ivIcon;
    public final TextView tvMiddleText;
    public final TextView tvRightText;
    public final TextView tvTitle;
    // Kept for CancelReasonBinding, which stores and reads these values under these names.
    protected RightIconAndMiddleLineData mViewModel;

    protected RightIconMiddleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, TextView textView3, TextView textView4, MaterialButton button2,
            View dividerView, ImageView imageView3, ImageView imageView4,
            ConstraintLayout constraintLayout2, TextView textView5, TextView textView6,
            TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first block fills the descriptive names and the second repeats the same arguments
        // under the alternate names; changing one assignment without its partner would make the
        // two names point at different views.
        this.titleView = textView3;
        this.messageView = textView4;
        this.actionButton = button2;
        this.dividerView = dividerView;
        this.leftIconView = imageView3;
        this.rightIconView = imageView4;
        this.bottomTitleView = textView5;
        this.bottomMessageView = textView6;
        this.referenceMessageView = textView7;
        // textView3 is both titleView and tvCancelReasonDesc, imageView3 both leftIconView and
        // ivRightIcon, and textView7 both referenceMessageView and tvTitle.
        this.tvCancelReasonDesc = textView3;
        this.tvCancelReason = textView4;
        this.btnAction = button2;
        this.ivRightIcon = imageView3;
        this.ivIcon = imageView4;
        this.tvMiddleText = textView5;
        this.tvRightText = textView6;
        this.tvTitle = textView7;
    }

    public static RightIconMiddleLineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RightIconMiddleLineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // holds only if that binding extends this class.
        return (RightIconMiddleLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_right_icon_and_middle_line, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(RightIconAndMiddleLineData viewModel);

}
