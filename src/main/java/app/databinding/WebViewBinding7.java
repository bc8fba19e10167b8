/*
 * Binds a layout with a BaseWebView, a divider line and a next button in a NestedScrollView root
 * to the fields of its parent binding, with no data variables. mapBindings fills four slots from
 * the id table. The private constructor passes slots 3, 1 and 2 to the parent, keeps slot 0 as the
 * scroll view and requests the first rebind. That rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.common.widget.BaseWebView;
import kr.co.prinovo.manager.R;

public class WebViewBinding7 extends WebBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 3; the root scroll view takes slot 0 without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WebViewBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private WebViewBinding7(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (View) bindings[1]
                , (BaseWebView) bindings[2]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when the flags start at -1 and are then set to 1, until the
            // first executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        switch (localFieldId) {
        }
        // With a local field count of 0 nothing is observed, so every notice is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
