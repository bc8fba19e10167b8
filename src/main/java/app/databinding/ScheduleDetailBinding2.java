/*
 * Abstract data-binding holder for a schedule detail screen built from many card widgets: address,
 * basic work, paid work, entrance, requirement, partial work and icon or image cards, along with a
 * contact row, icon text views and a container card. It keeps a protected ScheduleDetailV2 and
 * declares bindSchedule, which a concrete subclass implements to write that schedule into the
 * cards. A subclass must pass all seventeen views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.api.model.ScheduleDetailV2;
import kr.co.prinovo.manager.ui.active.schedulecard.AddressCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.BasicWorkCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.EntranceCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.PaidWorkCardView;
import kr.co.prinovo.manager.ui.active.schedulecard.PartialWorkView;
import kr.co.prinovo.manager.ui.active.schedulecard.RequirementCardView;
import kr.co.prinovo.manager.ui.widget.WidgetIconsAndRequirementCard;
import kr.co.prinovo.manager.ui.widget.WidgetLeftImageAndRightButtonCard;

public abstract class ScheduleDetailBinding2 extends ViewDataBinding
{
    public final AddressCardView cardAddress;
    public final BasicWorkCardView cardBasicWork;
    /**
     * The layout holds three WidgetIconsAndRequirementCard views, told apart only by the B and C
     * suffixes and their constructor positions.
     */
    public final WidgetIconsAndRequirementCard cardIconsRequirement;
    public final ImageView imageView;
    public final MaterialCardView cardContainer;
    /**
     * Two WidgetLeftImageAndRightButtonCard views appear, the second as cardLeftImageRightB.
     */
    public final WidgetLeftImageAndRightButtonCard cardLeftImageRight;
    public final WidgetIconsAndRequirementCard cardIconsRequirementB;
    public final WidgetLeftImageAndRightButtonCard cardLeftImageRightB;
    public final EntranceCardView cardEntrance;
    public final PaidWorkCardView cardPaidWork;
    public final LinearLayout layoutContact;
    /**
     * Two LeftIconTextView views appear, the second as textIconLeftB.
     */
    public final LeftIconTextView textIconLeft;
    public final LeftIconTextView textIconLeftB;
    public final RequirementCardView cardRequirement;
    public final WidgetIconsAndRequirementCard cardIconsRequirementC;
    public final PartialWorkView viewPartialWork;
    public final RequirementCardView cardRequirementB;
    /**
     * Protected so the concrete subclass can read and update it from bindSchedule.
     */
    protected ScheduleDetailV2 schedule;
    
    /**
     * Parameters are assigned in declaration order and many share a type: three icon-requirement
     * cards, two left-image cards, two requirement cards and two icon text views. Passing two
     * same-typed views in swapped order compiles but binds data to the wrong card. The argument o
     * is the binding component and n is the observable-field count for ViewDataBinding.
     */
    protected ScheduleDetailBinding2(final Object o, final View view, final int n, final AddressCardView cardAddress, final BasicWorkCardView cardBasicWork, final WidgetIconsAndRequirementCard cardIconsRequirement, final ImageView imageView, final MaterialCardView cardContainer, final WidgetLeftImageAndRightButtonCard cardLeftImageRight, final WidgetIconsAndRequirementCard cardIconsRequirementB, final WidgetLeftImageAndRightButtonCard cardLeftImageRightB, final EntranceCardView cardEntrance, final PaidWorkCardView cardPaidWork, final LinearLayout layoutContact, final LeftIconTextView textIconLeft, final LeftIconTextView textIconLeftB, final RequirementCardView cardRequirement, final WidgetIconsAndRequirementCard cardIconsRequirementC, final PartialWorkView viewPartialWork, final RequirementCardView cardRequirementB) {
        super(o, view, n);
        this.cardAddress = cardAddress;
        this.cardBasicWork = cardBasicWork;
        this.cardIconsRequirement = cardIconsRequirement;
        this.imageView = imageView;
        this.cardContainer = cardContainer;
        this.cardLeftImageRight = cardLeftImageRight;
        this.cardIconsRequirementB = cardIconsRequirementB;
        this.cardLeftImageRightB = cardLeftImageRightB;
        this.cardEntrance = cardEntrance;
        this.cardPaidWork = cardPaidWork;
        this.layoutContact = layoutContact;
        this.textIconLeft = textIconLeft;
        this.textIconLeftB = textIconLeftB;
        this.cardRequirement = cardRequirement;
        this.cardIconsRequirementC = cardIconsRequirementC;
        this.viewPartialWork = viewPartialWork;
        this.cardRequirementB = cardRequirementB;
    }
    
    /**
     * Entry point for giving the binding its schedule; the subclass decides which cards it
     * updates.
     */
    public abstract void bindSchedule(final ScheduleDetailV2 p0);
}
