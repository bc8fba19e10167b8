/*
 * Abstract binding base for a signature screen that exposes a SignaturePad drawing surface, a
 * label TextView and the btnClear and btnSave AppCompatButtons; the constructor only stores these
 * four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding2 extends ViewDataBinding {
  public final AppCompatButton btnClear;

  public final AppCompatButton btnSave;

  public final SignaturePad doodlePad;

  public final TextView label;

  protected SignatureBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, AppCompatButton btnSave, SignaturePad doodlePad, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.doodlePad = doodlePad;
    this.label = label;
  }
}
