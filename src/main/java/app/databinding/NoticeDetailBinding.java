/*
 * Base type for the notice screen's binding: the generated subclass passes the mapped views to the
 * constructor and implements setNotice. The views are public final fields that the screen uses
 * directly. getNotice returns whatever the subclass has assigned to the protected notice field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;
import kr.co.prinovo.manager.api.model.NoticeDetail;

/**
 * Base binding for activity_notice_detail: title, date, attachments, the web content and the
 * confirm button, bound to a NoticeDetail.
 */
public abstract class NoticeDetailBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView dateText;
    public final LinearLayout attachmentLayout;
    public final BaseWebView contentWebView;
    // variables
    protected NoticeDetail notice;

    protected NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , LinearLayout parentLayout
            , ScrollView scrollView
            , TextView titleText
            , TextView dateText
            , LinearLayout attachmentLayout
            , BaseWebView contentWebView
    ) {
        // The superclass takes the root and the local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.attachmentLayout = attachmentLayout;
        this.contentWebView = contentWebView;
    }

    /**
     * Declared here so code holding the base type can set the notice without knowing the generated
     * subclass.
     */
    public abstract void setNotice(NoticeDetail notice);

    /**
     * Returns null until the subclass assigns notice.
     */
    public NoticeDetail getNotice() {
        return notice;
    }
}
