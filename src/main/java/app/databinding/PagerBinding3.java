/*
 * Abstract binding that keeps one ImageView as the public field image and declares a protected
 * String mText variable; its constructor hands the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding3 extends ViewDataBinding {

    // views
    public final ImageView image;
    // variables
    protected String mText;

    protected PagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , kr.co.prinovo.common.widget.StretchedViewPager pager
            , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
