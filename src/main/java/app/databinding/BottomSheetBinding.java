/*
 * Holds the views of a bottom-sheet layout as public final fields so callers reach them directly.
 * A subclass finds the views and passes them to the protected constructor, which lets
 * ViewDataBinding record the root and local field count and then stores each reference. The
 * toolbar is a nested binding, so its own views are reached through its fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton closeButton;

  public final FrameLayout contentFrame;

  /**
   * Binding of an included layout; its views are reached as toolbar's fields, not as fields here.
   */
  public final LinearPairBinding toolbar;

  public final NestedScrollView scrollView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView addressText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes to ViewDataBinding
   * unchanged, while each view reference is stored as passed.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton closeButton, FrameLayout contentFrame,
      LinearPairBinding toolbar, NestedScrollView scrollView, ImageView imageView,
      TextView titleText, TextView subtitleText, TextView descText, TextView priceText,
      TextView dateText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.addressText = addressText;
  }
}
