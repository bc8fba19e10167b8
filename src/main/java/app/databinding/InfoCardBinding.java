package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding
{
    /**
     * Only the component, root and observed-field count reach ViewDataBinding.
     */
    protected InfoCardBinding(final Object o, final View view, final int n, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(o, view, n);
    }
}
