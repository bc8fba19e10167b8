/*
 * Abstract binding that stores a ManagerBaseWebView and a CommonButton in public final fields; of
 * the four views its constructor receives, only these two are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.ui.widget.ManagerBaseWebView;

public abstract class WebViewBinding4 extends ViewDataBinding {


    public final CommonButton button;
    

    public final ManagerBaseWebView webView;
        protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ManagerBaseWebView webView, ImageView close, CommonButton button, TextView title
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.button = button;
    }

}
