/*
 * View binding for a settings row: inflate builds the row from its layout and bind looks up the
 * icon and title children, throwing if either is missing. The root is cast to a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.R;

import androidx.viewbinding.ViewBindings;

public final class SettingIconTextBinding {
  public final ImageView icon;

  public final TextView title;

  private SettingIconTextBinding(LinearLayout rootView, ImageView icon,
      TextView title) {
    this.icon = icon;
    this.title = title;
  }

  public static SettingIconTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand makes the returned root the row
    // itself rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(kr.co.prinovo.manager.R.layout.setting_icon_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingIconTextBinding bind(View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = kr.co.prinovo.manager.R.id.setting_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingIconTextBinding((LinearLayout) rootView, icon, title);
    }
    // getResourceName turns the missing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
