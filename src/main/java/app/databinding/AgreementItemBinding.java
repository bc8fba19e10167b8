/*
 * Abstract data-binding holder for an agreement list row. It keeps final references to the row's
 * check image, arrow image, root layout and title, and offers inflate helpers that build a
 * concrete subclass from R.layout.list_item_agreement. Callers inflate the row, then hand it an
 * Agreement through bindAgreement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.Agreement;

public abstract class AgreementItemBinding extends ViewDataBinding
{
    protected Agreement agreement;
    public final ImageView imageArrow;
    public final ImageView imageCheck;
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    
    // Names AgreementBinding3 uses for views above (the same objects).
    public final ImageView checkIcon;
    public final TextView titleText;

    /**
     * Arguments arrive as check image, root, arrow image, title, which is not the field order, so
     * a subclass must pass them positionally in exactly this order.
     */
    protected AgreementItemBinding(final Object o, final View view, final int n, final ImageView imageCheck, final ConstraintLayout layoutRoot, final ImageView imageArrow, final TextView textTitle) {
        super(o, view, n);
        this.imageCheck = imageCheck;
        this.layoutRoot = layoutRoot;
        this.imageArrow = imageArrow;
        this.textTitle = textTitle;
        this.checkIcon = imageCheck;
        this.titleText = textTitle;
    }
    
    /**
     * Uses the default binding component; b is forwarded as the attach-to-parent flag.
     */
    public static AgreementItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AgreementItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast assumes list_item_agreement is bound to this class.
        return (AgreementItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_agreement, viewGroup, b, o);
    }
    
    public abstract void bindAgreement(final Agreement p0);
}
