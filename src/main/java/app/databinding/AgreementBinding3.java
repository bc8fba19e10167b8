/*
 * Binds one Agreement to a row: its title goes to titleText and its checked flag drives the
 * secondary icon on checkIcon. bindAgreement stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x4. Each then calls requestRebind, which later runs executeBindings.
 * That method copies and clears the flags under the lock before touching views. Both bits fall
 * inside mask 0x5, so either path re-reads the title and the checked state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.ViewBindings;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.Agreement;

public class AgreementBinding3 extends AgreementItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root, and slots 1 and 2 are
     * the tagged icon and title, which leaves 3 and 4 for these ids.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.img_detail, 3);
        viewsWithIds.put(R.id.container_body, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public AgreementBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewsWithIds));

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the 0x4 bit alone already
                // passes the 0x5 mask, so the next pass still rebinds everything.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AgreementBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );

        // mapBindings found these views by their binding tags; the tags are cleared now that the
        // references are held in fields.
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // The first pass runs with agreement still null, so it sends a null title and false to the
        // icon adapter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindAgreement(Agreement Agreement) {
        this.agreement = Agreement;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String viewModelAgreementTitle = null;
        Agreement viewModel = this.agreement;
        boolean viewModelAgreementChecked = false;

        if ((localDirtyFlags & 0x5L) != 0) {


                // A null agreement leaves the title null and checked false, and both values are
                // still pushed to the views below.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelAgreementTitle = viewModel.getTitle();
                    // read viewModel.checked
                    viewModelAgreementChecked = viewModel.isChecked();
                }
        }
        if ((localDirtyFlags & 0x5L) != 0) {

                ViewBindings.setSecondaryIcon(this.checkIcon, viewModelAgreementChecked);
                TextBindingAdapter.setText(this.titleText, viewModelAgreementTitle);
        }
    }
}
