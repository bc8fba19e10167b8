/*
 * Binds a warning dialog to a WorkChangeOrCancelData held in the inherited warning field.
 * setHandler stores the data, sets dirty bit 0x1 and requests a rebind; executeBindings then reads
 * six texts from it and hands each to a ViewExtensionsKt helper together with its view. Bit 0x2
 * stands for a full refresh, and the mask 0x3 makes either bit rerun every update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

import app.view.ViewExtensionsKt;

import workchange.dialog.WorkChangeOrCancelData;

public class WarningBinding extends DialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id in slots 7 to 10; slots 1 to 6 carry binding tags, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.imgWarning, 8);
        sViewsWithIds.put(R.id.tvWarningForce, 9);
        sViewsWithIds.put(R.id.tvWarningRegular, 10);
    }

    private final ConstraintLayout rootLayout;

    public WarningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 6, the image and line from slots 8 and 7, five texts from
        // slots 2, 4, 3, 5 and 1, and the last two texts from slots 9 and 10.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitle1View.setTag(null);
        this.subTitle2View.setTag(null);
        this.subText1View.setTag(null);
        this.subText2View.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; the 0x3 mask in executeBindings makes it
                // enough to redo every update.
                mDirtyFlags = 0x2L;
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
    public void setHandler(WorkChangeOrCancelData Handler) {
        this.warning = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id setVariable accepts for this value, so listeners and setVariable agree
        // on it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setHandler((WorkChangeOrCancelData) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setHandler racing with this pass is
            // caught either now or on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below comes from the same object even if
        // setHandler runs meanwhile.
        WorkChangeOrCancelData handler = this.warning;
        CharSequence handlerSubText2 = null;
        CharSequence handlerTitle = null;
        CharSequence handlerSubTitle2 = null;
        CharSequence handlerSubTitle1 = null;
        CharSequence handlerSubText1 = null;
        CharSequence handlerButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null handler sends null for all six texts, the same as data whose texts
                    // are all missing.
                    if (handler != null) {
                        handlerSubText2 = handler.getSubText2();
                        handlerTitle = handler.getTitle();
                        handlerSubTitle2 = handler.getSubTitle2();
                        handlerSubTitle1 = handler.getSubTitle1();
                        handlerSubText1 = handler.getSubText1();
                        handlerButtonText = handler.getButtonText();
                    } else {
                        handlerSubText2 = null;
                        handlerTitle = null;
                        handlerSubTitle2 = null;
                        handlerSubTitle1 = null;
                        handlerSubText1 = null;
                        handlerButtonText = null;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image, the line and the tvWarningForce and tvWarningRegular texts are not
            // touched here and keep their inflated content.
            ViewExtensionsKt.setButtonTextOrHide(this.confirmButton, handlerButtonText);
            ViewExtensionsKt.setCharSequenceOrHide(this.subTitle1View, handlerSubTitle1);
            ViewExtensionsKt.setCharSequenceOrHide(this.subTitle2View, handlerSubTitle2);
            ViewExtensionsKt.setCharSequenceOrHide(this.subText1View, handlerSubText1);
            ViewExtensionsKt.setCharSequenceOrHide(this.subText2View, handlerSubText2);
            ViewExtensionsKt.setCharSequenceOrHide(this.titleView, handlerTitle);
        }
    }
}
