/*
 * Holds typed references to a message text, an item list, a divider and a positive and a negative
 * button, so callers reach these views without looking them up; a concrete subclass creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView messageText;

  /**
   * The component, root and local field count go to ViewDataBinding first, then the views are
   * stored in their matching final fields, which are readable as soon as construction ends.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, RecyclerView itemList,
      TextView textView, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.itemList = itemList;
    this.messageText = messageText;
    this.divider = divider;
  }
}
