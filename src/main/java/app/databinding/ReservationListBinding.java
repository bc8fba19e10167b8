/*
 * Concrete binding for an education reservation list. mapBindings fills four slots: the root
 * NestedScrollView at slot 0 and three views found by id. The ConstraintLayout, the RecyclerView
 * and the title text go to ReservationBaseBinding. No variables are bound, so the flags only mark
 * a requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public class ReservationListBinding extends ReservationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The root_view id names the inner ConstraintLayout at slot 1, not the scroll view. The scroll
     * view is at slot 0 and is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvEducationReservation, 3);
    }

    private final NestedScrollView rootView;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings reports true in
     * either case.
     */
    private long dirtyFlags = -1;

    public ReservationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view
                , ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private ReservationListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot 3, the RecyclerView, comes before
        // slot 2, the title.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootView = (NestedScrollView) bindings[0];
        // Clears the binding tag the scroll view carried, then stores this binding on the view
        // passed in, before invalidateAll schedules the first pass.
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}
