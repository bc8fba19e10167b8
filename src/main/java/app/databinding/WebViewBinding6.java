/*
 * Abstract binding base for a signing screen's layout. A subclass passes in a button, two divider
 * views, two warning texts and a web view through the protected constructor, and each is kept as a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;

/**
 * Base binding for activity_bonds_sign. Nothing reads its views through this type, so the
 * constructor takes them without keeping fields.
 */
public abstract class WebViewBinding6 extends ViewDataBinding {

    public final AppCompatButton btnNext;

    public final View divider;

    public final View dividerLine;

    public final TextView txtWarning;

    public final TextView txtWarningDesc;

    public final BaseWebView webView;

    /**
     * Subclasses pass their casts in this parameter order, so swapping two View or TextView
     * arguments would still compile but bind the wrong views.
     */
    protected WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnNext
            , View divider
            , View dividerLine
            , TextView txtWarning
            , TextView txtWarningDesc
            , BaseWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.divider = divider;
        this.dividerLine = dividerLine;
        this.txtWarning = txtWarning;
        this.txtWarningDesc = txtWarningDesc;
        this.webView = webView;
    }
}
