/*
 * Concrete binding for a work-detail screen that shows four text values from a
 * WorkDetailViewModel. Each LiveData the view model returns is registered in one of four
 * observable slots, 0-3. When one changes, onFieldChange routes the slot to a handler that sets a
 * single dirty bit. executeBindings then snapshots the bits, re-reads only the affected LiveData
 * and pushes the values through TextBindingAdapter.setText. The call and talk buttons get their
 * fixed icon and label only on the full bind. Until setViewModel supplies a view model, every text
 * is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModel;
import resources.ResourceDrawables;

public class WorkDetailBinding2 extends WorkDetailBinding 
    {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    public WorkDetailBinding2(final DataBindingComponent component, final View root) {
        // 16 is the array size: indices 0-6 are the views that carry bindings, located by their
        // layout tags, and 7-15 come from VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, WorkDetailBinding2.INCLUDES, WorkDetailBinding2.VIEW_IDS));
    }
    /**
     * Called for slot 1, which executeBindings registers with getSummary, so bit 0x2 leads to
     * summaryView being rebound. Any field id other than 0 is ignored and returns false.
     */
    private boolean onTitleChanged(final androidx.lifecycle.MutableLiveData<String> mutableLiveData, final int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            WorkDetailBinding2.this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    /**
     * Called for slot 2, which is registered with getAddress; bit 0x4 makes the next pass re-read
     * it and set statusText.
     */
    private boolean onSubtitleChanged(final androidx.lifecycle.MutableLiveData<String> mutableLiveData, final int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            WorkDetailBinding2.this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    /**
     * Called for slot 0, which is registered with getWorkTime; bit 0x1 makes the next pass set
     * workTimeView.
     */
    private boolean onAddressChanged(final androidx.lifecycle.MutableLiveData<String> mutableLiveData, final int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            WorkDetailBinding2.this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    /**
     * Called for slot 3, which is registered with getSubtitle; bit 0x8 makes the next pass set
     * subtitleView.
     */
    private boolean onPhoneChanged(final androidx.lifecycle.MutableLiveData<String> mutableLiveData, final int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            WorkDetailBinding2.this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40 alone. Every mask in executeBindings includes 0x40, so
            // the next pass re-reads all four LiveData and also sets the fixed button content.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (51 == variableId) {
            setViewModel((WorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onPhoneChanged((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
            case 2: {
                return this.onSubtitleChanged((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onTitleChanged((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onAddressChanged((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
        }
    }
    @Override
    public void setViewModel(final WorkDetailViewModel workDetailViewModel) {
        this.workDetailViewModel = workDetailViewModel;
        synchronized (this) {
            // Bit 0x20 is in all four masks, so a new view model re-registers every slot and
            // refreshes every text view.
            this.mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 51 that setVariable accepts.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a LiveData change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost. For example,
            // if only slot 1 fired, the flags are 0x2: the 0x6F test passes, only the 0x62 branch
            // runs, and only summaryView is set.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WorkDetailViewModel workDetailViewModel = this.workDetailViewModel;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        // Bits 0x1-0x8 track the four live data fields, 0x20 the view model, 0x40 the initial full bind.
        if ((mDirtyFlags & 0x6FL) != 0x0L) {
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                LiveData<String> j;
                if (workDetailViewModel != null) {
                    j = workDetailViewModel.getWorkTime();
                }
                else {
                    j = null;
                }
                // Registering a different LiveData under the same slot replaces the earlier one,
                // so an old view model stops feeding this view; passing null just clears the slot.
                this.updateLiveDataRegistration(0, j);
                if (j != null) {
                    // value5 stays null when either the view model or its LiveData is null, so
                    // setText below receives null.
                    value5 = j.getValue();
                }
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                LiveData<String> d;
                if (workDetailViewModel != null) {
                    d = workDetailViewModel.getSummary();
                }
                else {
                    d = null;
                }
                this.updateLiveDataRegistration(1, d);
                if (d != null) {
                    value4 = d.getValue();
                }
            }
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                LiveData<String> i;
                if (workDetailViewModel != null) {
                    i = workDetailViewModel.getAddress();
                }
                else {
                    i = null;
                }
                this.updateLiveDataRegistration(2, i);
                if (i != null) {
                    value3 = i.getValue();
                }
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                LiveData<String> subtitle;
                if (workDetailViewModel != null) {
                    subtitle = workDetailViewModel.getSubtitle();
                }
                else {
                    subtitle = null;
                }
                this.updateLiveDataRegistration(3, subtitle);
                if (subtitle != null) {
                    value2 = subtitle.getValue();
                }
            }
        }
        // Each setter runs only when its own bit, 0x20 or 0x40 is set; otherwise the view keeps
        // the text it already shows.
        if ((0x68L & mDirtyFlags) != 0x0L) {
            TextBindingAdapter.setText(this.subtitleView, value2);
        }
        // The label strings, drawables, color and font are fixed values, so they are applied only
        // on the full bind and never when a single LiveData changes.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            LeftIconTextView.setLeftIcon(this.callButton, "\ud68c\uc0ac\uc5d0 \uc804\ud654\ud558\uae30", ResourceDrawables.getDrawable(this.callButton.getContext(), R.drawable.b_ic_call_s_16), 16.0f, ViewDataBinding.getColorFromResource(this.callButton, R.color.b_0_85), null, null, 16.0f, 2.0f, R.font.notosans_medium);
            LeftIconTextView.setLeftIcon(this.talkButton, "\ud68c\uc0ac\uc5d0 \uce74\ud1a1\ud558\uae30", ResourceDrawables.getDrawable(this.talkButton.getContext(), R.drawable.ic_talk_s_16), 16.0f, ViewDataBinding.getColorFromResource(this.talkButton, R.color.b_0_85), null, null, 16.0f, 2.0f, R.font.notosans_medium);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextBindingAdapter.setText(this.workTimeView, value5);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextBindingAdapter.setText(this.summaryView, value4);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            TextBindingAdapter.setText(this.statusText, value3);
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
    private WorkDetailBinding2(final DataBindingComponent component, final View root, final Object[] array) {
        // 4 is the number of observable slots, matching registrations 0-3 in executeBindings. The
        // array indices are reordered into the parent's parameter order.
        super(component, root, 4, (SwitchCompat)array[12], (View)array[8], (FrameLayout)array[7], (LinearLayout)array[13], (LinearLayout)array[10], (MaterialCardView)array[11], (NestedScrollView)array[0], (LinearLayout)array[9], (TextView)array[1], (TextView)array[14], (TextView)array[15], (LeftIconTextView)array[5], (TextView)array[3], (TextView)array[4], (TextView)array[2], (LeftIconTextView)array[6]);
        // Briefly marks everything dirty; invalidateAll at the end narrows this to 0x40.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers used to locate the seven bound views during
        // mapping.
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        this.callButton.setTag(null);
        this.workTimeView.setTag(null);
        this.summaryView.setTag(null);
        this.statusText.setTag(null);
        this.talkButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.header_view, 7);
        WorkDetailBinding2.VIEW_IDS.put(R.id.headerBg, 8);
        WorkDetailBinding2.VIEW_IDS.put(R.id.time_price, 9);
        WorkDetailBinding2.VIEW_IDS.put(R.id.layoutContent, 10);
        WorkDetailBinding2.VIEW_IDS.put(R.id.never_go_container, 11);
        WorkDetailBinding2.VIEW_IDS.put(R.id.check_never_go, 12);
        WorkDetailBinding2.VIEW_IDS.put(R.id.layoutContactCompany, 13);
        WorkDetailBinding2.VIEW_IDS.put(R.id.tvTail, 14);
        WorkDetailBinding2.VIEW_IDS.put(R.id.tvTailDesc, 15);
    }
}
