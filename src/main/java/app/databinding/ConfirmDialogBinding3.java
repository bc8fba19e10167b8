/*
 * Binds a confirmation dialog layout to five values held by the LeftIconTextBinding parent: label,
 * subtitle, hint, description and title. executeBindings takes a locked snapshot of the dirty bits
 * and reads all five values. For four of them it works out whether the target view is shown or
 * GONE, and then it writes text and visibility only for views whose mask bits are set. The
 * constructor maps six views, clears their tags and invalidates everything, so the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

public class ConfirmDialogBinding3 extends LeftIconTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the view with id btn_ok is found by id, in slot 6. Slots 1 to 5 have no entry here
        // and are located through their binding tags, and slot 0 is the root.
        viewsWithIds.put(R.id.btn_ok, 6);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x20 marks a full invalidation, and each block in executeBindings tests 0x20 together
     * with one lower bit.
     */
    private long dirtyFlags = -1L;

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are filled from slots 5, 6, 2, 3, 1 and 4 in that order, so reordering
        // either list breaks a cast or swaps views.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (kr.co.prinovo.common.widget.LeftIconTextView) bindings[4]
        );
        // view tag
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the mapped views are cleared once they have served to locate the views.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.hintText.setTag(null);
        this.iconText.setTag(null);

        // Attaches this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set. Because every mask below includes 0x20, the
            // next executeBindings rewrites all six bound views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to swap the flags out.
            if (dirtyFlags != 0) {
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
        // Always false, whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local and the field is cleared under the lock, so bits set
        // by another thread after the swap stay in the field for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All five values are read into locals whether or not their bits are dirty, and blocks
        // that are skipped simply ignore them.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLabel = this.label;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubtitle = this.subtitle;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHint = this.hint;
        android.text.SpannableStringBuilder androidxDatabindingViewDataBindingSafeUnboxDescription = this.description;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitle = this.title;

        // Mask 0x21 selects the label block, and bit 0x1 alone also triggers it. For example,
        // after invalidateAll the flags are 0x20, and 0x20 & 0x21 = 0x20, which is nonzero, so the
        // label is processed.
        long dirtyFlags_0 = dirtyFlags & 0x21L;
        int androidxDatabindingViewDataBindingSafeUnboxLabelViewVISIBLEViewGONE = 0;
        if (dirtyFlags_0 != 0) {
            // read android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxLabel)
            boolean androidxDatabindingViewDataBindingSafeUnboxLabelAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxLabel);
            if (dirtyFlags_0 != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxLabelAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel) ? 0x200L : 0x100L;
            }
            // TextUtils.isEmpty is true for null or zero length, so a missing label hides
            // actionButton with GONE instead of showing an empty button; any text makes it
            // VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxLabelViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxLabelAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel) ? View.GONE : View.VISIBLE;
        }

        int androidxDatabindingViewDataBindingSafeUnboxSubtitleViewVISIBLEViewGONE = 0;
        // Subtitle block, mask 0x22: the subtitle's emptiness decides descriptionText's visibility
        // below.
        long dirtyFlags_1 = dirtyFlags & 0x22L;
        if (dirtyFlags_1 != 0) {
            // read android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxSubtitle)
            boolean androidxDatabindingViewDataBindingSafeUnboxSubtitleAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxSubtitle = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxSubtitle);
            if (dirtyFlags_1 != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxSubtitleAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxSubtitle) ? 0x80L : 0x40L;
            }
            androidxDatabindingViewDataBindingSafeUnboxSubtitleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxSubtitleAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxSubtitle) ? View.GONE : View.VISIBLE;
        }

        int androidxDatabindingViewDataBindingSafeUnboxHintViewVISIBLEViewGONE = 0;
        // Hint block, mask 0x24: the hint's emptiness decides iconText's visibility.
        long dirtyFlags_2 = dirtyFlags & 0x24L;
        if (dirtyFlags_2 != 0) {
            // read android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxHint)
            boolean androidxDatabindingViewDataBindingSafeUnboxHintAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxHint = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxHint);
            if (dirtyFlags_2 != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxHintAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxHint) ? 0x2000L : 0x1000L;
            }
            androidxDatabindingViewDataBindingSafeUnboxHintViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxHintAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxHint) ? View.GONE : View.VISIBLE;
        }

        int androidxDatabindingViewDataBindingSafeUnboxDescriptionViewVISIBLEViewGONE = 0;
        // These are filled only inside the hint branch further down, just before they are used.
        android.graphics.drawable.Drawable iconTextContextIcBulluet01S16b60 = null;
        int iconTextColorB060 = 0;
        // Description block, mask 0x28. The description is a SpannableStringBuilder, and isEmpty
        // checks its length, so a builder with no characters counts as empty.
        long dirtyFlags_3 = dirtyFlags & 0x28L;
        if (dirtyFlags_3 != 0) {
            // read android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxDescription)
            boolean androidxDatabindingViewDataBindingSafeUnboxDescriptionAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxDescription = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxDescription);
            if (dirtyFlags_3 != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxDescriptionAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxDescription) ? 0x800L : 0x400L;
            }
            androidxDatabindingViewDataBindingSafeUnboxDescriptionViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxDescriptionAndroidTextTextUtilsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxDescription) ? View.GONE : View.VISIBLE;
        }
        // Title has mask 0x30 and no visibility computation, so hintText gets its text but keeps
        // whatever visibility it already had.
        long dirtyFlags_4 = dirtyFlags & 0x30L;

        if ((dirtyFlags & 0x21L) != 0) {
            // Text and visibility on actionButton are both driven by the label value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxLabel);
            this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // titleText displays the description value, and its visibility follows that value's
            // emptiness.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxDescription);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // descriptionText displays the subtitle and is hidden when the subtitle is null or
            // zero length.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxSubtitle);
            this.descriptionText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSubtitleViewVISIBLEViewGONE);
        }
        if (dirtyFlags_4 != 0) {
            // hintText displays the title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // iconText is hidden when the hint is null or zero length; otherwise its text and left
            // icon come from the hint.
            this.iconText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHintViewVISIBLEViewGONE);
            // The drawable and the color are resolved again from the view's context on every pass
            // that reaches this block.
            iconTextContextIcBulluet01S16b60 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconText.getContext(), R.drawable.ic_bulluet01_s16b60);
            iconTextColorB060 = ViewDataBinding.getColorFromResource(this.iconText, R.color.b_0_60);
            // Passes the hint text, the drawable, 16.0f and the color to the static
            // LeftIconTextView.setLeftIcon, with null for the five trailing arguments.
            LeftIconTextView.setLeftIcon(this.iconText, androidxDatabindingViewDataBindingSafeUnboxHint, iconTextContextIcBulluet01S16b60, 16.0f, iconTextColorB060, null
                    , null
                    , null
                    , null
                    , null
            );
        }
    }
}
