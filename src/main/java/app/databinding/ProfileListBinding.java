/*
 * Base binding pairing a CircleImageView and a RecyclerView with a ProfileV2 variable whose setter
 * a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.api.model.ProfileV2;

public abstract class ProfileListBinding extends ViewDataBinding {
  public final CircleImageView profileImage;

  public final RecyclerView listView;

  /**
   * Starts as null; only this class and subclasses in the package can reach it directly.
   */
  protected ProfileV2 profile;

  /**
   * Stores the two views in the order the subclass passes them.
   */
  protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.listView = listView;
  }

  public abstract void setProfile(ProfileV2 profile);
}
