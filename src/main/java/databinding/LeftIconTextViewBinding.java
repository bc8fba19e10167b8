/*
 * Gives typed access to the icon and text views of the left-icon text layout. The constructor
 * stores the two views once ViewDataBinding has set up its own state. The inflate methods build an
 * instance from view_left_icon_textview, and the short form hands in the default binding
 * component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

/**
 * The content of LeftIconTextView (view_left_icon_textview): an icon left of a text in a
 * horizontal LinearLayout.
 */
public abstract class LeftIconTextViewBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView textView;

    protected LeftIconTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, so callers need not pass one to the
     * four-argument form.
     */
    public static LeftIconTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftIconTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while view_left_icon_textview yields a LeftIconTextViewBinding.
        return (LeftIconTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_left_icon_textview, root, attachToRoot, bindingComponent);
    }
}
