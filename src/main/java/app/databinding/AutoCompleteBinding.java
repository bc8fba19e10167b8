/*
 * Base binding for a layout that exposes one AutoCompleteTextView. It keeps that view as a public
 * field and passes everything else to ViewDataBinding, while subclasses locate the view and do any
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteView;

    protected AutoCompleteBinding(Object bindingComponent, View root_, int localFieldCount
        , AutoCompleteTextView autoCompleteView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.autoCompleteView = autoCompleteView;
    }
}
