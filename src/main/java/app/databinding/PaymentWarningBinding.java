/*
 * Binds a payment-guide layout whose only computed value is a section title. The private
 * constructor casts the mapped slots into the parent's constructor and keeps slot 1 as the
 * SectionTitleView. It clears the tags of that view and layoutThird before requesting the first
 * rebind. When bit 0 is dirty, executeBindings reads R.string.extra_payment and applies it through
 * SectionTitleView.setTitle with type T1 and null for the last two arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.manager.R;

public class PaymentWarningBinding extends GuidePurchaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 2 to 4; slots 0 and 1 have no id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contents_container, 2);
        sViewsWithIds.put(R.id.layoutCaution, 3);
        sViewsWithIds.put(R.id.view_big_warning, 4);
    }

    // views
    @NonNull
    private final SectionTitleView sectionTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PaymentWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private PaymentWarningBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
        );
        this.sectionTitle = (SectionTitleView) bindings[1];
        this.sectionTitle.setTag(null);
        this.layoutThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it both marks the binding as pending and starts the title
            // binding.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String sectionTitleTm3 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {
            // Reading through the view's own resources gives the string for that view's current
            // configuration.
            sectionTitleTm3 = this.sectionTitle.getResources().getString(R.string.extra_payment);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only bit 0 exists, so the title is set once per invalidateAll and no data change can
            // alter it between those calls.
            SectionTitleView.setTitle(this.sectionTitle,
                    SectionTitleView.TitleType.T1,
                    sectionTitleTm3,
                    null,
                    null);
        }
    }
}
