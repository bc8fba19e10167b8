/*
 * Base binding that exposes twelve views of the view_call_child_group layout as public fields and
 * turns that layout into a typed binding. Callers normally use the three-argument inflate, which
 * passes the default DataBindingComponent to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal for the layout and casts the result, so the binding built for
 * that layout must be a subclass of this class.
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

public abstract class CallChildGroupBinding extends ViewDataBinding {

    public final TextView countText;
    public final TextView firstLabel;
    public final ImageView iconView;
    public final TextView leftIconView;
    public final ImageView secondLabel;
    public final TextView subtitleText;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView titleText;
    public final ImageView rightIconView;

    /**
     * Parameter order differs from field order, for example rightIconView comes fifth here, so
     * subclasses must pass the views in this exact order.
     */
    protected CallChildGroupBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView countText
        , TextView firstLabel
        , ImageView iconView
        , TextView leftIconView
        , ImageView rightIconView
        , ImageView secondLabel
        , TextView subtitleText
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
        , TextView sixthLabel
        , TextView titleText
        ) {
        // localFieldCount is forwarded unchanged and sets how many observed fields ViewDataBinding
        // tracks for this binding.
        super(bindingComponent, root_, localFieldCount);
        this.countText = countText;
        this.firstLabel = firstLabel;
        this.iconView = iconView;
        this.leftIconView = leftIconView;
        this.secondLabel = secondLabel;
        this.subtitleText = subtitleText;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.titleText = titleText;
        this.rightIconView = rightIconView;
    }

    public static CallChildGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallChildGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                              Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (CallChildGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_call_child_group, root, attachToRoot, bindingComponent);
    }
}
