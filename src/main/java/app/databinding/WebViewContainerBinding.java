/*
 * Base binding for a layout with a ManagerBaseWebView and two MaterialButtons; the constructor
 * stores those three as public fields and keeps no reference to the divider ImageView it is also
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.ui.widget.ManagerBaseWebView;

public abstract class WebViewContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ManagerBaseWebView webView;

    protected WebViewContainerBinding(@Nullable Object bindingComponent, @NonNull View root,
                                      int localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
                                      ImageView divider, ManagerBaseWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.webView = webView;
    }
}
