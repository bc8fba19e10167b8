/*
 * Declares the three text views of the view_call_date layout, each also reachable under a second
 * name that points at the same object. It also provides static inflate methods that build the
 * binding through inflateInternal, using DataBindingUtil's default component by default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ViewCallDateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    // Names TripleTextBinding uses for views above (the same objects).
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Each argument is stored twice, in its numbered field and in its alias, so firstText is
     * always textView1, secondText textView2 and thirdText textView3.
     */
    protected ViewCallDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.firstText = textView1;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @NonNull
    public static ViewCallDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCallDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_call_date and returns the binding the library creates for it, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_call_date, root, attachToRoot, component);
    }

}
