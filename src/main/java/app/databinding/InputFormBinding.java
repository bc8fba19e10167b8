/*
 * Abstract holder for a form's submit button and its name, phone and email InputFieldFullNoClear
 * fields. The constructor only forwards the root and local field count to ViewDataBinding and
 * stores the four views, so inflation and binding are done elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final InputFieldFullNoClear nameInput;

  @NonNull
  public final InputFieldFullNoClear phoneInput;

  @NonNull
  public final InputFieldFullNoClear emailInput;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, InputFieldFullNoClear nameInput, InputFieldFullNoClear phoneInput,
      InputFieldFullNoClear emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
  }
}
