/*
 * Binds a card layout rooted in a LinearLayout whose views are only exposed as fields, with no
 * data pushed into them. The constructor fills NoticeChildBinding from a six-slot view array and
 * invalidates. executeBindings only clears mDirtyFlags, so a rebind pass leaves the views as they
 * were inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class CardItemBinding2 extends NoticeChildBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the mapBindings array, and slot 0 is the root. For example,
    // btn_action lands at bindings[4] and is passed first to the superclass constructor.
    sViewsWithIds.put(R.id.card,1);
    sViewsWithIds.put(R.id.content,2);
    sViewsWithIds.put(R.id.desc_content,3);
    sViewsWithIds.put(R.id.btn_action,4);
    sViewsWithIds.put(R.id.img_badge,5);
  }

  private final LinearLayout rootView;

  private long mDirtyFlags;

  public CardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        );
    // All bits set keep hasPendingBindings true until invalidateAll replaces the value with 0x1.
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
    // The flag reset is all that is needed here. Afterwards hasPendingBindings reports false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
