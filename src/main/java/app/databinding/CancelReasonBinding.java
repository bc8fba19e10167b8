/*
 * Shows a RightIconAndMiddleLineData model on a card with a title, icon, middle and right texts,
 * an action button, a right icon and a cancel-reason group. setViewModel stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the object lock, and if either bit is set it
 * reads every model field once, turns empty or null texts and the button flag into visibilities,
 * and writes all nine bound views in one pass. Views listed in sViewsWithIds are located by id
 * only and never receive values.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import extensions.TextExtensionsKt;
import app.dialog.model.RightIconAndMiddleLineData;
import app.view.ViewExtensionsKt;
import kr.co.prinovo.manager.R;

public class CancelReasonBinding extends RightIconMiddleLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 12 of the array that mapBindings fills; slots 0 to 9 are
        // found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMiddleContent, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.divider_cancel_reason, 12);
    }
    @NonNull
    private final MaterialCardView cardRoot;
    @NonNull
    private final Group cancelGroup;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CancelReasonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one more than the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CancelReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order, so each slot must
        // line up with the parameter that expects it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views carry no
        // stale tag afterwards.
        this.tvCancelReasonDesc.setTag(null);
        this.tvCancelReason.setTag(null);
        this.btnAction.setTag(null);
        this.ivRightIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.cancelGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.cancelGroup.setTag(null);
        this.tvMiddleText.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings tests 0x3, so this redraws all
                // views even if the model never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    // 16 is the same id that setViewModel passes to notifyPropertyChanged; any other id makes
	    // the method return false.
	    if (16 == variableId) {
	        setViewModel((RightIconAndMiddleLineData) variable);
	    }
	    else {
	        variableSet = false;
	    }
	    return variableSet;
	}

    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass gets a local field count of 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RightIconAndMiddleLineData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules the rebind; views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RightIconAndMiddleLineData viewModel = mViewModel;
        String cancelReason = null;
        long viewModelDirty = dirtyFlags & 0x3L;
        String cancelReasonTitle;
        Integer iconRes;
        String middleText;
        String rightText;
        String title;
        int buttonVisibility;
        int rightIconVisibility;
        int cancelGroupVisibility;
        if (viewModelDirty != 0L) {
            boolean buttonVisible;
            // With a null model every text stays null, the button flag is false, and cancelReason
            // keeps its null start value, so the button, right icon and cancel group all end up
            // GONE.
            if (viewModel != null) {
                title = viewModel.getTitle();
                iconRes = viewModel.getIconRes();
                middleText = viewModel.getMiddleText();
                buttonVisible = viewModel.isButtonVisible();
                cancelReasonTitle = viewModel.getCancelReasonTitle();
                cancelReason = viewModel.getCancelReason();
                rightText = viewModel.getRightText();
            } else {
                rightText = null;
                title = null;
                iconRes = null;
                middleText = null;
                cancelReasonTitle = null;
                buttonVisible = false;
            }
            if (viewModelDirty != 0L) {
                // These bits are added only to the local copy; the view updates below test 0x3
                // alone.
                dirtyFlags |= buttonVisible ? 0x20L : 0x10L;
            }
            buttonVisibility = buttonVisible ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike, so a cancel reason of "" hides the group
            // just as null does; "Late" would show it.
            boolean cancelReasonEmpty = TextUtils.isEmpty(cancelReason);
            boolean rightTextEmpty = TextUtils.isEmpty(rightText);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= cancelReasonEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= rightTextEmpty ? 0x80L : 0x40L;
            }
            // The right icon appears only when there is right text; for example rightText "3"
            // gives VISIBLE and null gives GONE.
            rightIconVisibility = rightTextEmpty ? View.GONE : View.VISIBLE;
            cancelGroupVisibility = cancelReasonEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the update block below runs only
            // under the same 0x3 condition that skips this branch.
            cancelReasonTitle = null;
            rightText = null;
            iconRes = null;
            title = null;
            middleText = null;
            rightIconVisibility = 0;
            cancelGroupVisibility = 0;
            buttonVisibility = 0;
        }
        // Every bound view is written together, so after any model change or full invalidation
        // none keeps a value from an earlier model.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextExtensionsKt.bindText(this.tvCancelReasonDesc, cancelReasonTitle);
            TextExtensionsKt.bindText(this.tvCancelReason, cancelReason);
            this.btnAction.setVisibility(buttonVisibility);
            this.ivRightIcon.setVisibility(rightIconVisibility);
            ViewExtensionsKt.bindImageRes(this.ivIcon, iconRes);
            this.cancelGroup.setVisibility(cancelGroupVisibility);
            TextExtensionsKt.bindText(this.tvMiddleText, middleText);
            TextExtensionsKt.bindText(this.tvRightText, rightText);
            TextExtensionsKt.bindText(this.tvTitle, title);
        }
    }
}
