/*
 * Abstract data binding base that only passes the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.base.widget.RightArrowButton;

public abstract class ContentBinding extends ViewDataBinding {
    protected ContentBinding(Object component, View view, int index, RightArrowButton body, Button bodyText, TextView buttonActionPhone, EditText root, EditText buttonAction, ScrollView scrollView, TextView labelView, TextView textView) {
        super(component, view, index);
    }
}
