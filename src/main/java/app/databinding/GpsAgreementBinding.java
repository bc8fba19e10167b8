/*
 * Concrete binding for a GPS-agreement dialog layout that has no bound variables. The public
 * constructor maps the layout into an eight-slot array, with the root at index 0 and the seven
 * id'd views at 1-7 as listed in VIEW_IDS, then hands them to the parent constructor. Since
 * nothing is observed, binding only clears a dirty flag that invalidateAll sets during
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class GpsAgreementBinding extends GpsAgreementDialogBinding 
    {
    private final ConstraintLayout root;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    public GpsAgreementBinding(final DataBindingComponent component, final View root) {
        // 8 is the array size: one slot for the root plus one for each of the seven VIEW_IDS
        // entries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, GpsAgreementBinding.INCLUDES, GpsAgreementBinding.VIEW_IDS));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag; with no variables there is nothing to write to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    private GpsAgreementBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Indices follow the parent's parameter order, not id order: array[1] is btn_close,
        // array[7] is btn_submit cast to MaterialButton, and array[2] is tv_title passed last. The
        // 0 means no observable fields.
        super(component, root, 0, (ImageView)array[1], (MaterialButton)array[7], (ImageView)array[4], (ImageView)array[5], (TextView)array[3], (TextView)array[6], (TextView)array[2]);
        // invalidateAll below overwrites -1 with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout)array[0];
        this.root.setTag(null);
        // Attaches this binding to the root view after the root's own tag is cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.btn_close, 1);
        GpsAgreementBinding.VIEW_IDS.put(R.id.tv_title, 2);
        GpsAgreementBinding.VIEW_IDS.put(R.id.tv_description, 3);
        GpsAgreementBinding.VIEW_IDS.put(R.id.checkbox_gps_agreement, 4);
        GpsAgreementBinding.VIEW_IDS.put(R.id.encourage_gps_agreement, 5);
        GpsAgreementBinding.VIEW_IDS.put(R.id.tv_location_terms, 6);
        GpsAgreementBinding.VIEW_IDS.put(R.id.btn_submit, 7);
    }
}
