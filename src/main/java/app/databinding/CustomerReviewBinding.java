/*
 * Binds one CustomerReview to a list item layout: avatar, name, date, badge list, badge count and
 * review text. setReview stores the review and marks it dirty. The framework then runs
 * executeBindings, which reads every field once, derives the count text and the visibility of the
 * badge and review views, and writes them all in one pass. invalidateAll and setReview set
 * different dirty bits, but executeBindings treats either one as a reason to rebind everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.api.model.CustomerReview;

public class CustomerReviewBinding extends MyReviewItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views reached by id. Slots 7 to 10 hold the item root, the hide button,
     * the name layout and the customer text. Slots 0 to 6 are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.item_root, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_hide, 8);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.layout_name, 9);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_customer, 10);
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView badgeText;
    private final TextView countText;
    private final TextView nameText;
    private final TextView reviewText;
    /**
     * All bits are set at construction, so the binding counts as pending before invalidateAll
     * replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public CustomerReviewBinding(DataBindingComponent applicationBindingComponent, View root) {
        // mapBindings fills 11 slots, one per indexed view.
        this(applicationBindingComponent, root, ViewDataBinding.mapBindings(applicationBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomerReviewBinding(DataBindingComponent applicationBindingComponent, View root, Object[] components) {
        // Slots are cast in the parent's parameter order: 8, 1, 7, 9, 10 and 2. If the layout's
        // indices change, this list must change with them.
        super(applicationBindingComponent, root, 0
                , (MaterialButton) components[8]
                , (CircleImageView) components[1]
                , (android.widget.LinearLayout) components[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) components[9]
                , (android.widget.TextView) components[10]
                , (android.widget.TextView) components[2]
        );
        // Tags that located views are cleared once the views are kept. setRootTag then tags the
        // root so the binding can be found from the view.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) components[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) components[3];
        this.nameText.setTag(null);
        this.reviewText = (android.widget.TextView) components[4];
        this.reviewText.setTag(null);
        this.countText = (android.widget.TextView) components[5];
        this.countText.setTag(null);
        this.badgeText = (android.widget.TextView) components[6];
        this.badgeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit. Since 0x4 & 0x6 is non-zero, the next executeBindings
            // refreshes every view.
            dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the review; any other id returns false so the caller knows it was not
        // accepted. An object at id 15 that is not a CustomerReview fails the cast.
        if (15 == variableId) {
            setReview((CustomerReview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(Integer position) {
    }
    @Override
    public void setReview(CustomerReview review) {
        this.mReview = review;
        synchronized(this) {
            // 0x2 is the review bit inside the 0x6 mask that executeBindings checks.
            // notifyPropertyChanged tells observers of id 15, and requestRebind schedules the
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setReview that arrives during the
        // pass therefore sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The review is read once into a local so the whole pass uses the same review, even if
        // setReview replaces it meanwhile.
        CustomerReview review = mReview;
    java.lang.String reviewName = null;
    java.lang.String reviewDateString = null;
    java.lang.String badgeCountString = null;
    int reviewToManagerVISIBLEViewVISIBLEviewGONE = 0;
    java.lang.String reviewThumbnailUrl = null;
    int badgeTextVISIBLEViewGONEViewVISIBLEviewGONE = 0;
    java.lang.String reviewBadgeList = null;
    java.lang.String reviewContents = null;
    boolean reviewToManagerIsEmpty = false;
    int reviewBadgeCount = 0;
    boolean badgeCountGt0 = false;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null review, every string stays null and the count stays 0, which hides
                // the badge views and the review text below.
                if (review != null) {
                    // read review != null ? review.getName() : null
                    reviewName = review.getName();
                    // read review != null ? review.getBadgeList() : null
                    reviewBadgeList = review.getBadgeList();
                    // read review != null ? review.getReviewToManager() : null
                    reviewContents = review.getReviewToManager();
                    // read review != null ? review.getBadgeCount() : 0
                    reviewBadgeCount = review.getBadgeCount();
                    // read review != null ? review.getThumbnailUrl() : null
                    reviewThumbnailUrl = review.getThumbnailUrl();
                    // read review != null ? review.getDateToString() : null
                    reviewDateString = review.getDateToString();
                }


                // read TextUtils.isEmpty(review != null ? review.getReviewToManager() : null)
                reviewToManagerIsEmpty = TextUtils.isEmpty(reviewContents);
                // read review.badgeCount > 0
                badgeCountGt0 = (reviewBadgeCount) > (0);
            // Example: a badge count of 3 makes badgeCountGt0 true, sets bit 0x10, makes the badge
            // views VISIBLE and has countText show 3 followed by the fixed suffix. A count of 0
            // sets 0x8 and hides both views.
            if((dirtyFlags & 0x6L) != 0) {
                if(badgeCountGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // TextUtils.isEmpty treats a null string and an empty string alike. Either one sets
            // 0x20 and makes reviewText GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewToManagerIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read review.badgeCount + "\uac1c"
                badgeCountString = reviewBadgeCount + "\uac1c";


                // read badgeCountGt0 ? View.VISIBLE : View.GONE
                badgeTextVISIBLEViewGONEViewVISIBLEviewGONE = ((badgeCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !TextUtils.isEmpty(review != null ? review.getReviewToManager() : null) ? View.VISIBLE : View.GONE
                reviewToManagerVISIBLEViewVISIBLEviewGONE = ((!reviewToManagerIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when an invalidate or review bit was set. One visibility value
        // drives both badgeText and countText, so they appear and disappear together.
        if ((dirtyFlags & 0x6L) != 0) {

            adapters.TextBindingAdapter.setText(this.badgeText, reviewBadgeList);
            this.badgeText.setVisibility(badgeTextVISIBLEViewGONEViewVISIBLEviewGONE);
            // Go by the calls here: contentText shows the name, and nameText shows the date
            // string.
            adapters.TextBindingAdapter.setText(this.contentText, reviewName);
            // Passes the thumbnail URL, a profile drawable resource and true to
            // ImageUtils.loadInto. The URL is null when no review is set.
            app.debug.ImageUtils.loadInto(this.avatar, reviewThumbnailUrl, kr.co.prinovo.manager.R.drawable.profile_customer_a_s_240, true);
            adapters.TextBindingAdapter.setText(this.countText, badgeCountString);
            this.countText.setVisibility(badgeTextVISIBLEViewGONEViewVISIBLEviewGONE);
            adapters.TextBindingAdapter.setText(this.nameText, reviewDateString);
            adapters.TextBindingAdapter.setText(this.reviewText, reviewContents);
            this.reviewText.setVisibility(reviewToManagerVISIBLEViewVISIBLEviewGONE);
        }
    }
}
