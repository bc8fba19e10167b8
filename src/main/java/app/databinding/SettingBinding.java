/*
 * Base binding for a settings screen, exposing a list, a header with profile image, a banner pager
 * with page indicator, and a column of SettingTextView and SettingIconTextView rows as public
 * final fields. A subclass passes every view to the protected constructor, which stores each after
 * ViewDataBinding records the root and local field count. Two abstract setters take a
 * SettingViewModel and a DebugFeatureHelper item, which the subclass binds to the views. One alias
 * field is assigned an existing view, so both names share it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.viewpager.CirclePageIndicator;
import kr.co.prinovo.manager.ui.setting.DebugFeatureHelper;
import kr.co.prinovo.manager.ui.setting.SettingIconTextView;
import kr.co.prinovo.manager.ui.setting.SettingTextView;
import kr.co.prinovo.manager.ui.setting.SettingViewModel;
import kr.co.prinovo.manager.ui.widget.viewpager.RatioViewPager;

public abstract class SettingBinding extends ViewDataBinding {
  public final RecyclerView settingList;

  public final LinearLayout container;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final CircleImageView profileImage;

  public final CirclePageIndicator pageIndicator;

  public final FrameLayout bannerFrame;

  public final RelativeLayout headerLayout;

  /**
   * Rows use SettingTextView or SettingIconTextView; the field type must match the view class in
   * the layout, or the subclass's cast fails.
   */
  public final SettingTextView settingName;

  public final SettingIconTextView settingIcon;

  public final SettingTextView settingPhone;

  public final SettingTextView settingEmail;

  public final SettingTextView settingVersion;

  public final SettingTextView settingNotice;

  public final SettingTextView settingLogout;

  public final SettingIconTextView settingFaq;

  public final SettingIconTextView settingHelp;

  public final SettingTextView settingPolicy;

  public final SettingIconTextView settingLogin;

  public final SettingTextView settingAddress;

  public final SettingTextView settingBusiness;

  public final SettingTextView settingBank;

  public final SettingTextView settingTerms;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final RatioViewPager bannerPager;

  // Names SettingFragmentBinding uses for views above (the same objects).
  public final SettingTextView settingLicense;

  /**
   * Parameters arrive in the subclass's order and each is stored under the same name; adding a
   * view means adding a parameter, a field and an assignment together.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingList, LinearLayout container, ImageView imageTop, ImageView imageBottom,
      CircleImageView profileImage, CirclePageIndicator pageIndicator, FrameLayout bannerFrame,
      RelativeLayout headerLayout, SettingTextView settingName, SettingIconTextView settingIcon,
      SettingTextView settingPhone, SettingTextView settingEmail, SettingTextView settingVersion,
      SettingTextView settingNotice, SettingTextView settingLogout, SettingIconTextView settingFaq,
      SettingIconTextView settingHelp, SettingTextView settingPolicy,
      SettingIconTextView settingLogin, SettingTextView settingAddress,
      SettingTextView settingBusiness, SettingTextView settingBank, SettingTextView settingTerms,
      TextView titleText, TextView subtitleText, TextView footerText, RatioViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingList = settingList;
    this.container = container;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.profileImage = profileImage;
    this.pageIndicator = pageIndicator;
    this.bannerFrame = bannerFrame;
    this.headerLayout = headerLayout;
    this.settingName = settingName;
    this.settingIcon = settingIcon;
    this.settingPhone = settingPhone;
    this.settingEmail = settingEmail;
    this.settingVersion = settingVersion;
    this.settingNotice = settingNotice;
    this.settingLogout = settingLogout;
    this.settingFaq = settingFaq;
    this.settingHelp = settingHelp;
    this.settingPolicy = settingPolicy;
    this.settingLogin = settingLogin;
    this.settingAddress = settingAddress;
    this.settingBusiness = settingBusiness;
    this.settingBank = settingBank;
    this.settingTerms = settingTerms;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.bannerPager = bannerPager;
    // Assigned last, after settingBusiness is set, from the same constructor argument.
    this.settingLicense = settingBusiness;
  }

  /**
   * Implemented by the concrete binding, which holds the view model for its bindings.
   */
  public abstract void setViewModel(SettingViewModel viewModel);

  /**
   * Implemented by the concrete binding; takes the helper object as the layout's item variable.
   */
  public abstract void setItem(DebugFeatureHelper item);
}
