/*
 * Binds a RelativeLayout row with a title, an icon and a description view, which are passed to
 * BaseDetailBinding and otherwise left untouched by executeBindings. The id table takes the title
 * and icon ids from the com.google.firebase R class and desc from the app's own R class. A
 * four-slot view array carries the views to the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class TitleIconBinding extends BaseDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers, not the ids, decide where each view lands: title at 1, icon at 2 and desc
    // at 3, with slot 0 the root.
    sViewsWithIds.put(R.id.title,1);
    sViewsWithIds.put(R.id.icon,2);
    sViewsWithIds.put(kr.co.prinovo.manager.R.id.desc,3);
  }

  private final RelativeLayout rootView;

  private long mDirtyFlags;

  public TitleIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views in the order desc, icon, title, which are slots 3, 2 and
    // 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.rootView = (RelativeLayout) bindings[0];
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
    // Nothing is written to the views; the reset only ends the pending state that invalidateAll
    // started.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
