/*
 * Binds a LinearLayout row holding one TextView with id msg, handed to BaseTextBinding as its only
 * view. No variable or observable field is bound, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a rebind pass is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class MessageBinding extends BaseTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.msg,1);
  }

  private final LinearLayout rootView;

  private long mDirtyFlags;

  public MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: 0 for the root and 1 for the msg view listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // -1 keeps hasPendingBindings true during construction until invalidateAll stores 0x1.
    this.mDirtyFlags = -1L;
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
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
    // Clearing under the same lock that invalidateAll takes keeps hasPendingBindings consistent
    // with the last pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
