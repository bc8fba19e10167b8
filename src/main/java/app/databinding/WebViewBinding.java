/*
 * Holds the title, container and web view of a web-view layout for a subclass; rootLayout is an
 * alias that always refers to the same LinearLayout as containerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final BaseWebView webView;

    // Names WebViewBinding2 uses for views above (the same objects).
    public final LinearLayout rootLayout;

    /**
     * Mind the argument order: title first, then the container, then the web view; the container
     * is stored in both containerLayout and rootLayout.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout containerLayout, BaseWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = titleView;
        this.containerLayout = containerLayout;
        this.webView = webView;
        this.rootLayout = containerLayout;
    }

}
