package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

/**
 * The frame of every bottom sheet (dialog_base_bottom): the header image, the title, the close
 * button and the container the sheet's own layout is inflated into.
 */
public abstract class RootBinding extends ViewDataBinding {

    // views
    public final ImageView imgHead;
    public final TextView titleView;
    public final ImageView btnCancel;
    public final FrameLayout container;

    protected RootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnCancel
            , FrameLayout container
            , ImageView imgHead
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.titleView = titleView;
        this.btnCancel = btnCancel;
        this.container = container;
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static RootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while dialog_base_bottom yields a RootBinding.
        return (RootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_bottom, root, attachToRoot, bindingComponent);
    }
}
