package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with two TextViews and an ImageView.
 */
public abstract class TextImageBinding extends ViewDataBinding {
  /**
   * Only the root and field count go to ViewDataBinding; the three views are not stored.
   */
  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, ImageView icon, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
