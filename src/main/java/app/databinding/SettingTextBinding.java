/*
 * View binding for the setting_textview layout, holding an icon and two text views. inflate builds
 * the view and then calls bind, which looks up each child by id and throws with the missing view's
 * resource name when one is absent.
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

public final class SettingTextBinding {
  public final ImageView icon;

  public final TextView settingDesc;

  public final TextView settingTitle;

  private SettingTextBinding(LinearLayout rootView, ImageView icon,
      TextView settingDesc, TextView settingTitle) {
    this.icon = icon;
    this.settingDesc = settingDesc;
    this.settingTitle = settingTitle;
  }

  public static SettingTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only afterwards; parent must not be null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(kr.co.prinovo.manager.R.layout.setting_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingTextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the constructor and reaching
    // the throw with id still naming the view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = kr.co.prinovo.manager.R.id.setting_desc;
      TextView settingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = kr.co.prinovo.manager.R.id.setting_title;
      TextView settingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new SettingTextBinding((LinearLayout) rootView, icon, settingDesc, settingTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
