/*
 * Abstract binding base for the home activity layout: it keeps the bottom TabLayout, a divider
 * view, the ViewPager2 and the root RelativeLayout, and inflates that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;

import kr.co.prinovo.manager.R;

public abstract class HomeActivityBinding extends ViewDataBinding {
  public final com.google.android.material.tabs.TabLayout bottomBar;

  public final View divider;

  public final ViewPager2 fragmentViewPager;

  public final RelativeLayout tabLayout;

  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout bottomBar, TabItem btnAlimi, TabItem btnFindWork,
      TabItem btnMenu, TabItem btnNotice, TabItem btnSchedule, View divider,
      ViewPager2 fragmentViewPager, RelativeLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.fragmentViewPager = fragmentViewPager;
    this.tabLayout = tabLayout;
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, since the result is a whole activity view;
    // the caller must install getRoot() itself.
    return (HomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }
}
