/*
 * Abstract binding for a section title layout with a single SectionTitleView and one String
 * variable, text. A subclass implements setText. Callers get an instance through inflate, which
 * inflates R.layout.view_call_pay_title and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.manager.R;

public abstract class CallPayTitleBinding extends ViewDataBinding {

    // views
    public final SectionTitleView sectionTitle;
    // variables
    protected String mText;

    protected CallPayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , kr.co.prinovo.common.widget.SectionTitleView sectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
    }

    /**
     * Abstract, so how the text reaches sectionTitle is up to the implementing subclass.
     */
    public abstract void setText(String text);

    /**
     * Falls back to DataBindingUtil's default component.
     */
    public static CallPayTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallPayTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // ClassCastException results if the binding created for this layout is not a
        // CallPayTitleBinding.
        return (CallPayTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_call_pay_title, root, attachToRoot, bindingComponent);
    }
}
