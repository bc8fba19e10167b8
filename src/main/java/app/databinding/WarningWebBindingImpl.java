/*
 * Binds a warning screen whose root NestedScrollView holds a BaseWebView, two divider views, two
 * warning texts and a next button. It has no variables, so after mapping the seven views and
 * handing six to WebViewBinding6 it schedules one rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class WarningWebBindingImpl extends WebViewBinding6  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids; slot 0, the root NestedScrollView, is kept in
        // scrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.dividerLine, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.txtWarning, 4);
        sViewsWithIds.put(R.id.txtWarningDesc, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    private final androidx.core.widget.NestedScrollView scrollView;

    public WarningWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private WarningWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order: slot 6 btnNext, 3 divider, 2
        // dividerLine, 4 txtWarning, 5 txtWarningDesc and 1 webView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (View) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (kr.co.prinovo.common.widget.BaseWebView) bindings[1]
            );
        // The root is not a superclass field, so it is held here, and its tag is cleared before
        // setRootTag attaches this binding to root.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
