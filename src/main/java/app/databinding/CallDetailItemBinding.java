/*
 * Binds a call card. Seven setters store text, an icon, two flags and a CallDetail in
 * CallCardBinding fields, each raising its own bit in mDirtyFlags and requesting a rebind;
 * executeBindings() later turns the raised bits into text, icons and visibilities. Bit 256, set by
 * invalidateAll(), is part of every group mask, so a full refresh updates all views. An included
 * section binding from view_partial_work is tracked as local field 0, and its invalidation,
 * lifecycle owner, pending state and bindings pass are forwarded from this binding. Visibility
 * values are View.VISIBLE (0) and View.GONE (8).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import resources.ResourceDrawables;
import adapters.TextBindingAdapter;

import java.util.List;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.call.CallDetail;
import kr.co.prinovo.manager.api.model.call.WorkPaid;
import kr.co.prinovo.manager.base.widget.ModifyDateView;
import kr.co.prinovo.manager.ui.active.callcard.CallAddressView;
import kr.co.prinovo.manager.ui.active.callcard.CallCheckerView;
import kr.co.prinovo.manager.ui.active.callcard.CallDateView;
import kr.co.prinovo.manager.ui.active.callcard.CallDetailPayView;
import kr.co.prinovo.manager.ui.active.schedulecard.PaidWorkCardView;

public class CallDetailItemBinding extends CallCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView3;
    private final TextView mboundView4;
    private final View mboundView5;
    private final View mboundView6;
    private long mDirtyFlags;

    public CallDetailItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 33 slots: slot 0 is the NestedScrollView root, slot 12 receives the included section,
        // and slots 13 to 32 are the views listed by id in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private CallDetailItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included section, which
        // onFieldChange() handles.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[30], (LinearLayout) bindings[27], (RelativeLayout) bindings[25],
                (MaterialButton) bindings[28], (MaterialButton) bindings[23], (MaterialButton) bindings[31], (CallAddressView) bindings[18],
                (CallCheckerView) bindings[24], (CallDetailPayView) bindings[20], (TextView) bindings[13], (TextView) bindings[14],
                (CallDateView) bindings[15], (View) bindings[17], (SectionBinding) bindings[12], (NestedScrollView) bindings[0], (View) bindings[29],
                (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[8], (LeftIconTextView) bindings[2],
                (TextView) bindings[32], (LinearLayout) bindings[21], (PaidWorkCardView) bindings[19], (ModifyDateView) bindings[16],
                (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[9]);
        this.mDirtyFlags = -1;
        // Registering section as contained makes its property changes arrive at onFieldChange()
        // with local field id 0.
        setContainedBinding(this.section);
        // Clears the tags that mapBindings used to locate these views; from here on they are
        // reached only through the fields.
        this.scrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[11];
        this.mboundView1 = textView;
        textView.setTag(null);
        View boundView3 = (View) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        TextView boundTextView4 = (TextView) bindings[4];
        this.mboundView4 = boundTextView4;
        boundTextView4.setTag(null);
        View boundView5 = (View) bindings[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        View boundView6 = (View) bindings[6];
        this.mboundView6 = boundView6;
        boundView6.setTag(null);
        this.txtDate.setTag(null);
        this.txtQuick.setTag(null);
        this.layoutDate.setTag(null);
        this.layoutPaid.setTag(null);
        this.layoutCancelled.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeSectionModel(SectionBinding sectionBinding, int fieldId) {
        // Only field id 0, a change to all of the section's properties, raises bit 1. Bit 1 is in
        // none of the view masks of executeBindings(), so it only keeps hasPendingBindings() true
        // until the next pass, which re-runs the section's bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask tested in executeBindings(), so this makes the next executeBindings() refresh every
            // view group.
            this.mDirtyFlags = 256;
        }
        // Invalidating the section as well makes its next pass refresh all of its own views.
        this.section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids come from the generated BR class. An unknown id returns false so the caller
        // knows this binding has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setAddressText((String) variable);
        }
        else if (6 == variableId) {
            setCallDetail((CallDetail) variable);
        }
        else if (45 == variableId) {
            setIsCancelled((Boolean) variable);
        }
        else if (40 == variableId) {
            setDateText((String) variable);
        }
        else if (39 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (44 == variableId) {
            setIsPaid((Boolean) variable);
        }
        else if (48 == variableId) {
            setSpannableText((SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSectionModel((SectionBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAddressText(String text) {
        ((CallCardBinding) this).dateText = text;
        synchronized (this) {
            // OR-ing the bit under the lock keeps bits raised by other setters.
            // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
            // executeBindings(), so several setter calls before the next frame collapse into one
            // pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCallDetail(CallDetail callDetail) {
        ((CallCardBinding) this).callDetail = callDetail;
        // Bit 64 drives both the modified-time label and the paid-works views in executeBindings().
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsCancelled(Boolean cancelled) {
        ((CallCardBinding) this).isCancelled = cancelled;
        synchronized (this) {
            // Bit 128 selects only the layoutCancelled group.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setDateText(String text) {
        ((CallCardBinding) this).addressText = text;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        ((CallCardBinding) this).iconDrawable = drawable;
        synchronized (this) {
            // Bit 16 only re-applies the drawable on mboundView4; no visibility depends on it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setIsPaid(Boolean paid) {
        ((CallCardBinding) this).isPaid = paid;
        synchronized (this) {
            // Bit 8 selects only the layoutPaid group.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setSpannableText(SpannableStringBuilder spannableStringBuilder) {
        ((CallCardBinding) this).spannableText = spannableStringBuilder;
        synchronized (this) {
            // Bit 32 selects the group that sets mboundView3, txtQuick and the quick icon text.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dateVisibility;
        int addressVisibility;
        int paidVisibility;
        int spannableVisibility;
        int paidWorkCount;
        int modifiedVisibility;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the rest of executeBindings() leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every group in this pass uses the same values
        // even if a setter runs meanwhile.
        String dateText = ((CallCardBinding) this).dateText;
        String addressText = ((CallCardBinding) this).addressText;
        Boolean isPaid = ((CallCardBinding) this).isPaid;
        Drawable iconDrawable = ((CallCardBinding) this).iconDrawable;
        SpannableStringBuilder spannableText = ((CallCardBinding) this).spannableText;
        CallDetail callDetail = ((CallCardBinding) this).callDetail;
        Boolean isCancelled = ((CallCardBinding) this).isCancelled;
        // Each group mask is one setter bit plus 256; here 258 is bit 2 plus 256, so the date
        // group runs after its setter or after invalidateAll().
        long dirtyDate = dirtyFlags & 258;
        // Starts at 0 but is only applied when the call-detail mask hits, and that branch always
        // recomputes it.
        int paidWorksVisibility = 0;
        if (dirtyDate != 0) {
            boolean dateEmpty = TextUtils.isEmpty(dateText);
            if (dirtyDate != 0) {
                dirtyFlags |= dateEmpty ? 16384 : 8192;
            }
            // TextUtils.isEmpty treats null as empty, so a null or empty dateText hides layoutDate
            // (8).
            dateVisibility = dateEmpty ? 8 : 0;
        } else {
            // This 0 is never applied: the view write below checks the same mask that skipped this
            // branch.
            dateVisibility = 0;
        }
        long dirtyAddress = dirtyFlags & 260;
        if (dirtyAddress != 0) {
            boolean addressEmpty = TextUtils.isEmpty(addressText);
            if (dirtyAddress != 0) {
                dirtyFlags |= addressEmpty ? 4096 : 2048;
            }
            addressVisibility = addressEmpty ? 8 : 0;
        } else {
            addressVisibility = 0;
        }
        long dirtyPaid = dirtyFlags & 264;
        if (dirtyPaid != 0) {
            // safeUnbox turns a null isPaid into false, so a null flag hides layoutPaid.
            boolean paid = ViewDataBinding.safeUnbox(isPaid);
            if (dirtyPaid != 0) {
                dirtyFlags |= paid ? 1024 : 512;
            }
            // Example: setIsPaid(true) raises bit 8; 8 & 264 = 8, so paid is true and layoutPaid
            // becomes VISIBLE, while 8 & 258 = 0 leaves the date views untouched.
            paidVisibility = paid ? 0 : 8;
        } else {
            paidVisibility = 0;
        }
        long dirtySpannable = dirtyFlags & 288;
        if (dirtySpannable != 0) {
            // The builder is checked as a CharSequence, so a null or empty builder hides both
            // mboundView3 and txtQuick.
            boolean spannableEmpty = TextUtils.isEmpty(spannableText);
            if (dirtySpannable != 0) {
                dirtyFlags |= spannableEmpty ? 4194304 : 2097152;
            }
            spannableVisibility = spannableEmpty ? 8 : 0;
        } else {
            spannableVisibility = 0;
        }
        long dirtyCallDetail = dirtyFlags & 320;
        if (dirtyCallDetail != 0) {
            List<WorkPaid> paidWorks = null;
            // A null callDetail counts as not modified and as having no paid works, so
            // mboundView1, mboundView5 and mboundView6 all become GONE.
            boolean isModifiedAndDifferentServiceTime = callDetail != null ? callDetail.isModifiedAndDifferentServiceTime() : false;
            if (dirtyCallDetail != 0) {
                dirtyFlags |= isModifiedAndDifferentServiceTime ? 262144 : 131072;
            }
            if (callDetail != null) {
                paidWorks = callDetail.getPaidWorks();
            }
            if (paidWorks != null) {
                paidWorkCount = paidWorks.size();
            } else {
                paidWorkCount = 0;
            }
            int serviceTimeVisibility = isModifiedAndDifferentServiceTime ? 0 : 8;
            // Example: a list of two paid works gives hasPaidWorks true and visibility 0; a null
            // or empty list gives 8.
            boolean hasPaidWorks = paidWorkCount > 0;
            if ((dirtyFlags & 320) != 0) {
                dirtyFlags |= hasPaidWorks ? 1048576 : 524288;
            }
            paidWorksVisibility = hasPaidWorks ? 0 : 8;
            modifiedVisibility = serviceTimeVisibility;
        } else {
            modifiedVisibility = 0;
        }
        long dirtyCancelled = dirtyFlags & 384;
        int cancelledVisibility = 0;
        if (dirtyCancelled != 0) {
            // A null isCancelled unboxes to false.
            boolean cancelled = ViewDataBinding.safeUnbox(isCancelled);
            if (dirtyCancelled != 0) {
                dirtyFlags |= cancelled ? 65536 : 32768;
            }
            // layoutCancelled is shown only when cancelled is true; otherwise it gets GONE.
            if (!cancelled) {
                cancelledVisibility = 8;
            }
        }
        // Each write below runs only when its group's mask hits, so views in untouched groups keep
        // whatever they were last given.
        if ((dirtyFlags & 320) != 0) {
            this.mboundView1.setVisibility(modifiedVisibility);
            this.mboundView5.setVisibility(paidWorksVisibility);
            this.mboundView6.setVisibility(paidWorksVisibility);
        }
        if ((dirtyFlags & 288) != 0) {
            this.mboundView3.setVisibility(spannableVisibility);
            this.txtQuick.setVisibility(spannableVisibility);
            // txtQuick receives the ic_quick_s16 drawable, the rd_main color and spannableText,
            // with the sizes 15 and 16, through LeftIconTextView.setLeftIcon.
            LeftIconTextView.setLeftIcon(this.txtQuick, null, ResourceDrawables.getDrawable(this.txtQuick.getContext(), R.drawable.ic_quick_s16), 15.0f, ViewDataBinding.getColorFromResource(this.txtQuick, R.color.rd_main), null, spannableText, 16.0f, null, null);
        }
        if ((dirtyFlags & 260) != 0) {
            // mboundView4 is written by two groups: text and visibility here under 260, its
            // drawable below under 272.
            TextBindingAdapter.setText(this.mboundView4, addressText);
            this.mboundView4.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 272) != 0) {
            TextBindingAdapter.setDrawable(this.mboundView4, iconDrawable);
        }
        if ((dirtyFlags & 258) != 0) {
            TextBindingAdapter.setText(this.txtDate, dateText);
            this.layoutDate.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 264) != 0) {
            this.layoutPaid.setVisibility(paidVisibility);
        }
        if ((dirtyFlags & 384) != 0) {
            this.layoutCancelled.setVisibility(cancelledVisibility);
        }
        // Runs the section's own pending bindings after this binding's views, on every pass.
        ViewDataBinding.executeBindingsOn(this.section);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included section still has unapplied changes.
        return this.section.hasPendingBindings();
    }

    static {
        // The view in slot 1 includes view_partial_work, whose binding goes into slot 12 and
        // becomes section.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_partial_work"}, new int[]{12}, new int[]{R.layout.view_partial_work});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views reached only by id; slots 13 to 32 must match the casts in the private
        // constructor.
        sparseIntArray.put(R.id.chip, 13);
        sparseIntArray.put(R.id.chip2, 14);
        sparseIntArray.put(R.id.dateView, 15);
        sparseIntArray.put(R.id.view_modify_date_view, 16);
        sparseIntArray.put(R.id.divider_date, 17);
        sparseIntArray.put(R.id.callAddressView, 18);
        sparseIntArray.put(R.id.view_extra_paid, 19);
        sparseIntArray.put(R.id.callDetailPayView, 20);
        sparseIntArray.put(R.id.viewCheck2ndCall, 21);
        sparseIntArray.put(R.id.txtCheck2ndCall, 22);
        sparseIntArray.put(R.id.btnCheck2ndCall, 23);
        sparseIntArray.put(R.id.callCheckerView, 24);
        sparseIntArray.put(R.id.action_group, 25);
        sparseIntArray.put(R.id.txt_adjust_start_at, 26);
        sparseIntArray.put(R.id.accept_viewgroup, 27);
        sparseIntArray.put(R.id.btnAdjustmentOrRejct, 28);
        sparseIntArray.put(R.id.space, 29);
        sparseIntArray.put(R.id.accept, 30);
        sparseIntArray.put(R.id.btnReject, 31);
        sparseIntArray.put(R.id.txt_warning_regular_priority, 32);
    }
}
