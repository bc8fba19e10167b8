/*
 * Declares the binding type for the debug web view test layout, which holds a single EditText
 * exposed under two names. The three-argument inflate forwards to the four-argument one with the
 * default binding component, and that one inflates R.layout.view_debug_webview_test through
 * inflateInternal and returns the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class DebugWebviewTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUrlInput;

  // Names EditTextBinding uses for views above (the same objects).
  public final EditText editUrl;

  protected DebugWebviewTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editUrlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUrlInput = editUrlInput;
    // Same EditText object as editUrlInput, assigned from the same argument.
    this.editUrl = editUrlInput;
  }

  @NonNull
  public static DebugWebviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugWebviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DebugWebviewTestBinding>inflateInternal(inflater, R.layout.view_debug_webview_test, root, attachToRoot, component);
  }
}
