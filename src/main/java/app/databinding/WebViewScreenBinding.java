/*
 * Concrete binding for a screen that holds a web view inside a scroll view, with a button below
 * it. It has no variables or observed fields. The constructor maps four slots, with the
 * ConstraintLayout root at 0 and the three id'd views at 1-3, and passes the three views to the
 * parent. Afterwards it only keeps a pending flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.BaseWebView;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;

public class WebViewScreenBinding extends WebViewBinding3 
    {
    private final ConstraintLayout root;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    public WebViewScreenBinding(final DataBindingComponent component, final View root) {
        // 4 is the array size: the root plus three VIEW_IDS entries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, WebViewScreenBinding.INCLUDES, WebViewScreenBinding.VIEW_IDS));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    private WebViewScreenBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Parent order is button, scroll view, web view, so array[3] (btn_next) comes first as a
        // CommonButton, then array[1] (scrollview) and array[2] (web_view).
        super(component, root, 0, (CommonButton)array[3], (ScrollView)array[1], (BaseWebView)array[2]);
        // Overwritten to 1 by invalidateAll; hasPendingBindings then stays true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout)array[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because nothing in this layout is bound.
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.scrollview, 1);
        WebViewScreenBinding.VIEW_IDS.put(R.id.web_view, 2);
        WebViewScreenBinding.VIEW_IDS.put(R.id.btn_next, 3);
    }
}
