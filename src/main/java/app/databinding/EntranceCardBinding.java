/*
 * Abstract binding for R.layout.view_entrance_card that keeps the card's button, layout, dividers,
 * group and content container as public fields. Its static inflate methods build the binding
 * through ViewDataBinding.inflateInternal. rootLayout is a second reference to cardLayout, so
 * either name reaches the same ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class EntranceCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  // Names EntranceButtonBinding uses for views above (the same objects).
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected EntranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout cardLayout, View divider, Group cardGroup,
      View bottomDivider, LinearLayout contentLayout, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.divider = divider;
    this.cardGroup = cardGroup;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.rootLayout = cardLayout;
  }

  @NonNull
  public static EntranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies the layout
    // params.
    return (EntranceCardBinding)ViewDataBinding.<EntranceCardBinding>inflateInternal(inflater, R.layout.view_entrance_card, root, attachToRoot, component);
  }
}
