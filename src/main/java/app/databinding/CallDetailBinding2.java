/*
 * Binds a collapsing-toolbar screen rooted in a CoordinatorLayout, and its only data-driven work
 * is setting the icon and label of one LeftIconTextView. The constructor maps the layout's views
 * into a nine-slot array, hands slots 1 to 8 to ToolbarBinding, and marks the binding dirty so the
 * next rebind pass runs executeBindings. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

public class CallDetailBinding2 extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Numbers here are slots in the array mapBindings returns. Slot 0 is the root, and slot 1 (the
    // icon label) is not listed, so it is found by its layout tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar,2);
    sViewsWithIds.put(R.id.toolbar_layout,3);
    sViewsWithIds.put(R.id.search_route,4);
    sViewsWithIds.put(R.id.show_map,5);
    sViewsWithIds.put(R.id.toolbar,6);
    sViewsWithIds.put(R.id.view_close,7);
    sViewsWithIds.put(R.id.viewCallDetail,8);
  }

  private final CoordinatorLayout rootView;

  private long mDirtyFlags;

  public CallDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CallDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Toolbar) bindings[6]
        , (CollapsingToolbarLayout) bindings[3]
        , (LeftIconTextView) bindings[1]
        , (FragmentContainerView) bindings[8]
        , (ImageView) bindings[7]
        );
    // Every bit is set, so the binding counts as pending until invalidateAll below narrows the
    // value to the single bit 0x1.
    this.mDirtyFlags = -1L;
    this.rootView = (CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
    this.iconText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // No variable is bound to a view here, so no id is accepted.
      variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so an invalidateAll that arrives while the
      // views are being updated stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the label and icon are applied once per invalidation,
    // starting with the one the constructor triggers.
    if ((dirtyFlags & 0x1L) != 0) {
      // Viewer count label with its leading icon
      LeftIconTextView.setLeftIcon(iconText, "1명이 보는 중", androidx.appcompat.content.res.AppCompatResources.getDrawable(iconText.getContext(), R.drawable.ic_r_icon_s16), 16.0f, getColorFromResource(iconText, R.color.deep_blue), null, null, 16.0f, null, null);
    }
  }
}
