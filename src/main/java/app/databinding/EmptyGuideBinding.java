/*
 * Binds a LinearLayout root to its required children without data binding, failing fast when one
 * is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public final class EmptyGuideBinding {
  public final MaterialButton catchWorkButton;

  private EmptyGuideBinding(LinearLayout rootView,
      MaterialButton catchWorkButton, TextView emptyGuide1,
      TextView emptyGuide2, LinearLayout containerLayout) {
    this.catchWorkButton = catchWorkButton;
  }

  /**
   * Looks up the three required children in order and leaves the labelled block as soon as one is
   * missing, so id still holds that child's id. For example, if empty_guide1 is absent, the
   * message names the empty_guide1 resource. The root is cast to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  public static EmptyGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.catch_work;
      MaterialButton catchWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (catchWorkButton == null) {
        break missingId;
      }

      id = R.id.empty_guide1;
      TextView emptyGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyGuide1 == null) {
        break missingId;
      }

      id = R.id.empty_guide2;
      TextView emptyGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyGuide2 == null) {
        break missingId;
      }

      LinearLayout containerLayout = (LinearLayout) rootView;

      return new EmptyGuideBinding((LinearLayout) rootView, catchWorkButton, emptyGuide1,
          emptyGuide2, containerLayout);
    }
    // Reached only after a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
