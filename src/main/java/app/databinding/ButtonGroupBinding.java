/*
 * Holds the views of a button-group layout for a concrete subclass: a button and three included
 * pay-detail bindings. Each included binding is also exposed under a second field name that refers
 * to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonButton btnOrigin;
    @NonNull
    public final PayDetailBaseBinding payBasic;
    @NonNull
    public final PayDetailBaseBinding payCard;
    @NonNull
    public final PayDetailBaseBinding payExtra;

    // Names EducationDetailBinding uses for views above (the same objects).
    public final PayDetailBaseBinding yearlySpecPayBase;
    public final PayDetailBaseBinding monthlySpecPayBase;
    public final PayDetailBaseBinding viewGrayButtonInclude;

    /**
     * Subclasses pass the three included bindings in basic, card, extra order; that order decides
     * both the pay fields and the yearly, monthly and gray-button aliases, so swapping two
     * arguments swaps both sets of names.
     */
    protected ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, PayDetailBaseBinding basicLayout, PayDetailBaseBinding cardLayout, PayDetailBaseBinding extraTip, ImageView img_card_info, CommonButton btnOrigin, LinearLayout linearLayout, FrameLayout payOptionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payBasic = basicLayout;
        this.payCard = cardLayout;
        this.payExtra = extraTip;
        this.btnOrigin = btnOrigin;
        this.yearlySpecPayBase = basicLayout;
        this.monthlySpecPayBase = cardLayout;
        this.viewGrayButtonInclude = extraTip;
    }

}
