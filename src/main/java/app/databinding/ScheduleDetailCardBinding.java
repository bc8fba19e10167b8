/*
 * Maps the schedule detail screen's eighteen id'd views into public fields and sets the two
 * contact labels from string resources. The static table pairs each view id with a slot from 1 to
 * 18. mapBindings fills a 19-entry array from that table, and the private constructor casts each
 * slot to its field. A long of dirty bits, guarded by this object's lock, links the setters to
 * executeBindings: invalidateAll sets bit 1 and bindSchedule sets bit 0. executeBindings takes and
 * clears both bits, and writes the labels only when bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.ScheduleDetailV2;
import kr.co.prinovo.manager.ui.active.schedulecard.AddressCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.BasicWorkCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.EntranceCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.PaidWorkCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.PartialWorkView;
import kr.co.prinovo.manager.ui.active.schedulecard.RequirementCardView;
import kr.co.prinovo.manager.ui.widget.WidgetIconsAndRequirementCard;
import kr.co.prinovo.manager.ui.widget.WidgetLeftImageAndRightButtonCard;

/**
 * Binding for view_alimi_schedule_detail, the class the mapper instantiates. The root
 * NestedScrollView is slot 0; every other view is found by id. Nothing is bound from XML: the
 * schedule set through bindSchedule is only stored, and the fragment fills the cards itself.
 */
public class ScheduleDetailCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads. Swapping two entries
        // would give a field the wrong view, or fail the cast when the view types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.layout_banner, 2);
        sViewsWithIds.put(R.id.img_banner, 3);
        sViewsWithIds.put(R.id.card_left_image_right, 4);
        sViewsWithIds.put(R.id.card_left_image_right_b, 5);
        sViewsWithIds.put(R.id.card_address, 6);
        sViewsWithIds.put(R.id.card_entrance, 7);
        sViewsWithIds.put(R.id.view_cleaning_supplies_location, 8);
        sViewsWithIds.put(R.id.view_requirement, 9);
        sViewsWithIds.put(R.id.view_partial_work, 10);
        sViewsWithIds.put(R.id.card_basic_work, 11);
        sViewsWithIds.put(R.id.card_paid_work, 12);
        sViewsWithIds.put(R.id.card_icons_requirement, 13);
        sViewsWithIds.put(R.id.card_icons_requirement_b, 14);
        sViewsWithIds.put(R.id.card_icons_requirement_c, 15);
        sViewsWithIds.put(R.id.layout_contact, 16);
        sViewsWithIds.put(R.id.text_icon_left, 17);
        sViewsWithIds.put(R.id.text_icon_left_b, 18);
    }

    public final LinearLayout rootLayout;
    public final MaterialCardView layoutBanner;
    public final ImageView imgBanner;
    public final WidgetLeftImageAndRightButtonCard cardLeftImageRight;
    public final WidgetLeftImageAndRightButtonCard cardLeftImageRightB;
    public final AddressCardView cardAddress;
    public final EntranceCardView cardEntrance;
    public final RequirementCardView viewCleaningSuppliesLocation;
    public final RequirementCardView viewRequirement;
    public final PartialWorkView viewPartialWork;
    /**
     * Holds slot 11 (card_basic_work), and the next field holds slot 12 (card_paid_work), so these
     * two names differ from their ids.
     */
    public final BasicWorkCardView cleaninfoView;
    public final PaidWorkCardView purchaseView;
    public final WidgetIconsAndRequirementCard cardIconsRequirement;
    public final WidgetIconsAndRequirementCard cardIconsRequirementB;
    public final WidgetIconsAndRequirementCard cardIconsRequirementC;
    public final LinearLayout layoutContact;
    public final LeftIconTextView textIconLeft;
    public final LeftIconTextView textIconLeftB;

    /**
     * The root scroll view stays private; callers reach the content through rootLayout and the
     * other public fields.
     */
    private final NestedScrollView mboundView0;
    /**
     * Written only by bindSchedule and read back by getSchedule. executeBindings does not read it.
     */
    protected ScheduleDetailV2 schedule;

    public ScheduleDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 plus the 18 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    private ScheduleDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.rootLayout = (LinearLayout) bindings[1];
        this.layoutBanner = (MaterialCardView) bindings[2];
        this.imgBanner = (ImageView) bindings[3];
        this.cardLeftImageRight = (WidgetLeftImageAndRightButtonCard) bindings[4];
        this.cardLeftImageRightB = (WidgetLeftImageAndRightButtonCard) bindings[5];
        this.cardAddress = (AddressCardView) bindings[6];
        this.cardEntrance = (EntranceCardView) bindings[7];
        this.viewCleaningSuppliesLocation = (RequirementCardView) bindings[8];
        this.viewRequirement = (RequirementCardView) bindings[9];
        this.viewPartialWork = (PartialWorkView) bindings[10];
        this.cleaninfoView = (BasicWorkCardView) bindings[11];
        this.purchaseView = (PaidWorkCardView) bindings[12];
        this.cardIconsRequirement = (WidgetIconsAndRequirementCard) bindings[13];
        this.cardIconsRequirementB = (WidgetIconsAndRequirementCard) bindings[14];
        this.cardIconsRequirementC = (WidgetIconsAndRequirementCard) bindings[15];
        this.layoutContact = (LinearLayout) bindings[16];
        this.textIconLeft = (LeftIconTextView) bindings[17];
        this.textIconLeftB = (LeftIconTextView) bindings[18];
        // Clears the tag mapBindings read on the root; setRootTag then records this binding on the
        // root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the schedule and requests a rebind. A null argument is stored as null.
     */
    public void bindSchedule(ScheduleDetailV2 schedule) {
        this.schedule = schedule;
        synchronized(this) {
            // Bit 0 is ORed in, which keeps bit 1 if a full rebind is still pending. Right after
            // construction the flags become 0x2 | 0x1 = 0x3, so the coming executeBindings still
            // writes the labels.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ScheduleDetailV2 getSchedule() {
        return schedule;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any pending bit 0 is dropped. 0x2 alone makes the next
            // executeBindings write the labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // bindSchedule or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the schedule comes in through bindSchedule instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, flags set while the labels
            // are being written count toward the next pass, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The contact row's words, set once per full rebind as a layout attribute would.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the string is supplied, and the remaining eight arguments are null. Example:
            // after bindSchedule alone on a settled binding the flags are 0x1, 0x1 & 0x2 is 0, and
            // neither label is rewritten.
            LeftIconTextView.setLeftIcon(textIconLeft, textIconLeft.getContext().getString(R.string.call_company), null, null, null, null, null, null, null, null);
            LeftIconTextView.setLeftIcon(textIconLeftB, textIconLeftB.getContext().getString(R.string.call_customer), null, null, null, null, null, null, null, null);
        }
    }

    // bit 0: schedule set, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
