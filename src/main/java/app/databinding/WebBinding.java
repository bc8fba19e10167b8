/*
 * Abstract binding base for a web-content layout exposing a BaseWebView, a divider view and an
 * AppCompatButton named btnNext; the constructor stores the three views as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;

public abstract class WebBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  public final View divider;

  public final BaseWebView webView;

  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext, View divider, BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divider = divider;
    this.webView = webView;
  }
}
