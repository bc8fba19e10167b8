/*
 * Holds the views of an input field layout: a full input widget, a question icon and text, a chip
 * list, a field label and a placeholder. A subclass supplies the views through the constructor,
 * which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.InputFieldFull;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final InputFieldFull editInput;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvChip;

  @NonNull
  public final TextView tvInputField;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Views are taken by position, so a subclass must pass them in this order; two TextViews swapped
   * would compile but bind the wrong labels.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editInputWrapper, InputFieldFull editInput, ImageView ivQuestion,
      RecyclerView rvChip, TextView tvInputField, TextView tvPlaceholder, TextView tvQuestion) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.ivQuestion = ivQuestion;
    this.rvChip = rvChip;
    this.tvInputField = tvInputField;
    this.tvPlaceholder = tvPlaceholder;
    this.tvQuestion = tvQuestion;
  }
}
