/*
 * Binds a layout with a check box, a title text and a container, and has no bound variables, so a
 * rebind only clears the pending flag. The public constructor maps the views from the root array.
 * The private constructor casts them into the parent's slots, clears their tags and marks the
 * binding dirty, so the framework schedules one initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class CheckConfirmBinding extends CallCheckerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The check box is found by id at slot 2 and the
     * content text at slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkConfirm, 2);
        sViewsWithIds.put(R.id.txtCheckContents, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

        public CheckConfirmBinding(DataBindingComponent applicationBindingComponent, View[] roots) {
            // mapBindings fills 4 slots. Slots 0 and 1, the title and the container, are not in
            // sViewsWithIds and are found through their layout tags.
            this(applicationBindingComponent, roots, ViewDataBinding.mapBindings(applicationBindingComponent, roots, 4, sIncludes, sViewsWithIds));
        }

        private CheckConfirmBinding(DataBindingComponent applicationBindingComponent, View[] roots, Object[] bindings) {
            super(applicationBindingComponent, roots[0], 0
                    , (CheckBox) bindings[2]
                    , (TextView) bindings[0]
                    , (TextView) bindings[3]
                    , (LinearLayout) bindings[1]
            );
            // Clears the tags that located these views once the views are stored.
            this.titleText.setTag(null);
            this.container.setTag(null);
            setRootTag(roots);
            invalidateAll();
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

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Any non-zero value marks a pending rebind, and executeBindings resets it to
                // zero.
                dirtyFlags =0x80L;
            }
            requestRebind();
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
        protected void executeBindings() {
            synchronized(this) {
                // Nothing is bound, so clearing the flag under the lock is the whole pass.
                this.dirtyFlags = 0;
            }
        }
}
