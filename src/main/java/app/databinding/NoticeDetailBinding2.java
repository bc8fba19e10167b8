/*
 * Fills a notice detail screen from a NoticeDetail. The title and date texts get its subtitle, the
 * confirm button is enabled only while the notice is unread, the title text and attachment area
 * switch visibility by detail type, and the web view loads the contents through
 * NoticeDetailActivity.loadContents. setNotice, or setVariable with id 32, marks bit 0x1, and
 * invalidateAll marks bit 0x2; one executeBindings pass applies all six updates when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import kr.co.prinovo.common.widget.BaseWebView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.NoticeDetail;
import kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailActivity;

public class NoticeDetailBinding2 extends NoticeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Only parent_layout is found by id (slot 6); the root scroll view at slot 0 and the views
        // in slots 1 to 5 are found through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.parent_layout, 6);
    }

    public NoticeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoticeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (LinearLayout) bindings[6], (ScrollView) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[1], (BaseWebView) bindings[4]);
        this.confirmButton.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.attachmentLayout.setTag(null);
        this.contentWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        // Id 32 is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setNotice((NoticeDetail) variable);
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
    public void setNotice(NoticeDetail notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeDetail notice = this.notice;
        // NoticeReadYn is later inverted in place, so after the pass it holds whether the button
        // is enabled, not whether the notice was read.
        boolean NoticeReadYn = false;
        String NoticeSubtitle = null;
        int NoticeNoticeDetailTypeTypeXX1CalltypeLayout = 0;
        NoticeDetail.NoticeDetailType NoticeNoticeDetailType = null;
        boolean NoticeNoticeDetailTypeTypeXX1 = false;
        int NoticeNoticeDetailTypeTypeXX1View = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null notice, every read keeps its default: type null, read flag false,
            // subtitle null.
            if(notice != null) {
                // read notice.noticeDetailType
                NoticeNoticeDetailType = notice.getNoticeDetailType();
                // read notice.readYn
                NoticeReadYn = notice.getReadYn();
                // read notice.subtitle
                NoticeSubtitle = notice.getSubtitle();
            }

            // notice.noticeDetailType == NoticeDetail.NoticeDetailType.TYPE1
            NoticeNoticeDetailTypeTypeXX1 = NoticeNoticeDetailType == NoticeDetail.NoticeDetailType.TYPE1;
            // the button stays enabled only while the notice is unread
            NoticeReadYn = !NoticeReadYn;
            // Example: an unread TYPE1 notice gives an enabled button, title VISIBLE and
            // attachment layout GONE. A read notice of another type gives a disabled button, title
            // GONE and attachment layout VISIBLE. A null notice matches the second case, except
            // that the button stays enabled.
            if((dirtyFlags & 0x3L) != 0) {
                if(NoticeNoticeDetailTypeTypeXX1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // notice.noticeDetailType == NoticeDetail.NoticeDetailType.TYPE1 ? View.GONE:View.VISIBLE
            NoticeNoticeDetailTypeTypeXX1View = (NoticeNoticeDetailTypeTypeXX1) ? View.GONE : View.VISIBLE;
            // notice.noticeDetailType == NoticeDetail.NoticeDetailType.TYPE1 ? View.VISIBLE:View.GONE
            NoticeNoticeDetailTypeTypeXX1CalltypeLayout = (NoticeNoticeDetailTypeTypeXX1) ? View.VISIBLE : View.GONE;
        }
        // All six updates run together on either bit, so a new notice refreshes the text, the
        // visibility and the web content in one pass; loadContents receives the notice even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setEnabled(NoticeReadYn);
            TextBindingAdapter.setText(this.titleText, NoticeSubtitle);
            this.titleText.setVisibility(NoticeNoticeDetailTypeTypeXX1CalltypeLayout);
            TextBindingAdapter.setText(this.dateText, NoticeSubtitle);
            this.attachmentLayout.setVisibility(NoticeNoticeDetailTypeTypeXX1View);
            NoticeDetailActivity.loadContents(this.contentWebView, notice);
        }
    }
}
