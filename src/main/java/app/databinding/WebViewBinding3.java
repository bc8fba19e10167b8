/*
 * Abstract binding for a layout holding a scroll view, a web view and a submit button; the web
 * view and the button are kept in public fields. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;
import kr.co.prinovo.common.widget.CommonButton;

public abstract class WebViewBinding3 extends ViewDataBinding {

    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final BaseWebView webView;

    protected WebViewBinding3(Object bindingComponent, View root, int localFieldNumber,
                              CommonButton submitButton, ScrollView scrollView, BaseWebView webView) {
        super(bindingComponent, root, localFieldNumber);
        this.submitButton = submitButton;
        this.webView = webView;
    }

}
