/*
 * Declares typed fields for the call-address view. These cover a header with title, icon and
 * profile image, two RecyclerViews for calls and addresses, text views for name, phone, address
 * and memo, and containers and a separator. A concrete subclass passes the views to the protected
 * constructor. Both inflate overloads end in inflateInternal with the view_call_address layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.R;

public abstract class ViewCallAddressBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout addressList;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView phoneText;

  protected ViewCallAddressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CircleImageView profileImage, ImageView icon, RelativeLayout content,
      LinearLayout addressList, RelativeLayout addressLayout, ConstraintLayout contentLayout,
      RecyclerView callList, RecyclerView addressRecycler, View separator, TextView nameText,
      TextView phoneText, TextView addressText, TextView memoText, LinearLayout footerLayout) {
    // The component, root and local field count go to ViewDataBinding first, and the views are
    // stored afterwards, so they are not yet set while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.profileImage = profileImage;
    this.icon = icon;
    this.addressList = addressList;
    this.addressLayout = addressLayout;
    this.contentLayout = contentLayout;
    this.callList = callList;
    this.addressRecycler = addressRecycler;
    this.separator = separator;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.memoText = memoText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ViewCallAddressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers supply only the inflater, an optional
    // parent and the attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallAddressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated view is added to parent. In either case the result is
    // the binding created for view_call_address, typed as this abstract class through
    // inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_call_address, parent, attachToParent, component);
  }
}
