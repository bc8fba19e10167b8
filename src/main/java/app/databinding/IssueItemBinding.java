/*
 * Binds one list row: an IssueData fills three text views, and an ItemClickListener receives the
 * item when the row is clicked. Variables arrive through setVariable or the typed setters. Each
 * setter stores the value, ORs in its dirty bit, notifies observers and requests a rebind.
 * executeBindings reads and clears the bits under the lock and touches only what they select: the
 * root's click listener only on a full rebind, the texts on an issue change or a full rebind.
 * Clicks read the current listener and issue at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import listener.ItemClickListener;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.IssueData;
import kr.co.prinovo.manager.api.model.PaymentStatus;

public class IssueItemBinding extends PaymentDetailItemBinding implements callback.AgreementCallbacks.AgreementListener  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the icon is found by id; the three text views (slots 1 to 3) and the root (slot 0)
        // are found through the marker tags mapBindings reads, which gives the size 5.
        viewsWithIds.put(R.id.img_icon, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Built once in the constructor and reused on every full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    // 0x1: listener changed, 0x2: issue changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public IssueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private IssueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views carried marker tags for mapBindings; clearing them leaves their plain
        // tags free.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Created with this binding and id 1 before invalidateAll, so the first executeBindings
        // has a listener to attach.
        clickListener = new callback.AgreementCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and passes both checks in executeBindings (0x4 &
                // 0x6 = 4, 0x4 & 0x4 = 4), so a full rebind redoes the listener and the texts.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setListener and 26 to setIssue; a value of another type makes the cast
        // throw ClassCastException.
        if (11 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (26 == variableId) {
            setIssue((IssueData) variable);
        }
        else {
            // Any other id reports false, so callers can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a listener-only change updates no view;
            // onClick reads the new listener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(11);
        // Bits from several setter calls made before the rebind runs are ORed together and handled
        // in one pass.
        super.requestRebind();
    }
    @Override
    public void setIssue(@Nullable IssueData Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            // After the first bind has cleared the flags, this leaves 0x2. Since 0x2 & 0x6 = 2,
            // the texts refresh; since 0x2 & 0x4 = 0, the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during binding adds fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so all three texts come from the same IssueData even if setIssue runs
        // meanwhile.
        IssueData issue = mIssue;
        // These stay null when the issue or its status is null, and are passed on as null.
        String issueDay = null;
        String totalPrice = null;
        String statusDesc = null;
        // texts depend on the issue (0x2) or a full rebind (0x4)
        if ((dirtyFlags & 0x6L) != 0) {
            PaymentStatus status = null;
            if (issue != null) {
                issueDay = issue.getIssueDay();
                status = issue.getStatus();
                totalPrice = issue.getTotalPrice();
            }
            // A non-null issue with a null status still yields the day and the price; only the
            // status text stays null.
            if (status != null) {
                statusDesc = status.getDesc();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind; later rebinds keep the same listener object.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText gets the issue day, dateText the total price and amountText the status
            // description.
            TextViewBindingAdapter.setText(this.titleText, issueDay);
            TextViewBindingAdapter.setText(this.dateText, totalPrice);
            TextViewBindingAdapter.setText(this.amountText, statusDesc);
        }
    }

    /**
     * sourceId and the view are not read, so every click routed here is handled the same way.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        ItemClickListener listener = mListener;
        // The issue may be null and is passed to the listener as is.
        IssueData issue = mIssue;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a click does nothing.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(issue);
        }
    }
}
