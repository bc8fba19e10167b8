/*
 * Data-binding holder for a call-detail list row made of an icon and a label, with inflate helpers
 * that build it from R.layout.view_call_detail_recycler_item.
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

public abstract class CallDetailItemBinding2 extends ViewDataBinding
{
    public final ImageView imageIcon;
    public final TextView textLabel;
    
    protected CallDetailItemBinding2(final Object o, final View view, final int n, final ImageView imageIcon, final TextView textLabel) {
        super(o, view, n);
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }
    
    /**
     * Delegates to the four-argument overload with the default binding component; b decides
     * whether the row is attached to viewGroup.
     */
    public static CallDetailItemBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CallDetailItemBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast assumes the layout is bound to this class.
        return (CallDetailItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_call_detail_recycler_item, viewGroup, b, o);
    }
}
