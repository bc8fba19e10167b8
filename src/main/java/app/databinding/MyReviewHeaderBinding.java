/*
 * Abstract binding that exposes one header text view. It inflates R.layout.view_my_review_header
 * with ViewDataBinding.inflateInternal, attaching the result to the given parent only when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class MyReviewHeaderBinding extends ViewDataBinding {

    public final TextView headerText;

    protected MyReviewHeaderBinding(Object _bindingComponent, View _root, int fieldId, TextView textView) {
        super(_bindingComponent, _root, fieldId);
        this.headerText = textView;
    }

    public static MyReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Call the four-argument inflate to supply a different one.
        return MyReviewHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Only this deprecated form does the inflation; the three-argument form delegates to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_my_review_header, root, attachToRoot, component);
    }
}
