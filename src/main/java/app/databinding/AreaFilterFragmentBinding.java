/*
 * Holds typed references to the views of an area filter screen and declares the hook that hands it
 * an AreaFilterViewModel; a concrete subclass supplies the views through the protected constructor
 * and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AreaFilterFragmentBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final View divider;
    public final ExpandableLayout expandableLayout;
    public final RelativeLayout headerLayout;
    public final SwitchMaterial filterSwitch;
    public final RecyclerView areaList;
    public final View footerDivider;

    /**
     * Receives every view from the subclass but keeps only eight in public fields; the image view,
     * linear layout and four text views are accepted and not stored, so callers cannot reach them
     * through this type.
     */
    protected AreaFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton cancelButton, MaterialButton confirmButton, View divider,
            ExpandableLayout expandableLayout, ImageView imageView, LinearLayout linearLayout,
            RelativeLayout headerLayout, SwitchMaterial filterSwitch, RecyclerView areaList,
            TextView textView, TextView textView2, TextView textView3, TextView textView4,
            View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.expandableLayout = expandableLayout;
        this.headerLayout = headerLayout;
        this.filterSwitch = filterSwitch;
        this.areaList = areaList;
        this.footerDivider = footerDivider;
    }

    /**
     * Left to the subclass, which decides how the model reaches the views above.
     */
    public abstract void setViewModel(AreaFilterViewModel viewModel);

}
