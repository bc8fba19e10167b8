/*
 * Base binding for a profile screen, exposing its buttons, image, text groups and a loading frame
 * as public final fields, together with a ProfileV2 variable. The protected constructor stores the
 * views a subclass passes in, then fills a second set of alias fields with the same objects. The
 * profile getter reads the field, and the subclass implements setProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.TextGroupView;
import kr.co.prinovo.manager.api.model.ProfileV2;

public abstract class ProfileBinding3 extends ViewDataBinding {
  public final MaterialButton editButton;

  public final MaterialButton logoutButton;

  public final MaterialButton deleteButton;

  public final CircleImageView profileImage;

  public final TextGroupView nameGroup;

  public final TextGroupView phoneGroup;

  public final TextGroupView emailGroup;

  public final TextGroupView birthGroup;

  public final TextGroupView addressGroup;

  public final TextView statusText;

  public final TextView levelText;

  public final FrameLayout loadingFrame;

  /**
   * Null until something assigns it; getProfile returns it as is.
   */
  protected ProfileV2 profile;

  // Names ProfileDetailBinding uses for views above (the same objects).
  public final MaterialButton badgeButton;
  public final MaterialButton reviewButton;
  public final TextGroupView accountView;
  public final TextGroupView accountManageView;
  public final TextGroupView homeAddressView;
  public final TextGroupView hopeAreaView;
  public final TextGroupView phoneView;
  public final TextView educationTextView;

  /**
   * The LinearLayout and RelativeLayout arguments are accepted but not kept; only the other views
   * become fields.
   */
  protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editButton, MaterialButton logoutButton, MaterialButton deleteButton,
      CircleImageView profileImage, TextGroupView nameGroup, TextGroupView phoneGroup,
      TextGroupView emailGroup, TextGroupView birthGroup, TextGroupView addressGroup,
      TextView statusText, TextView levelText, LinearLayout linearLayout, RelativeLayout actionLayout,
      FrameLayout loadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.logoutButton = logoutButton;
    this.deleteButton = deleteButton;
    this.profileImage = profileImage;
    this.nameGroup = nameGroup;
    this.phoneGroup = phoneGroup;
    this.emailGroup = emailGroup;
    this.birthGroup = birthGroup;
    this.addressGroup = addressGroup;
    this.statusText = statusText;
    this.levelText = levelText;
    this.loadingFrame = loadingFrame;
    // Each alias points at the very same view as its source field, so a change through either name
    // shows on one view: badgeButton and editButton, reviewButton and deleteButton, accountView
    // and nameGroup, accountManageView and phoneGroup, homeAddressView and emailGroup,
    // hopeAreaView and birthGroup, phoneView and addressGroup, educationTextView and levelText.
    this.badgeButton = editButton;
    this.reviewButton = deleteButton;
    this.accountView = nameGroup;
    this.accountManageView = phoneGroup;
    this.homeAddressView = emailGroup;
    this.hopeAreaView = birthGroup;
    this.phoneView = addressGroup;
    this.educationTextView = levelText;
  }

  public ProfileV2 getProfile() {
    return this.profile;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setProfile(ProfileV2 profile);
}
