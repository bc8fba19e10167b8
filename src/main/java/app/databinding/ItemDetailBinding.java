/*
 * Binds a card layout with an avatar, three text views and an action button to a
 * LeftImageAndRightButtonData model. setModel, which setVariable also calls for id 16, stores the
 * model, sets a dirty bit and schedules a rebind. executeBindings then snapshots and clears the
 * flags and reads each model field once. It pushes those values into the views through the
 * view-extension and image-loading helpers. A null model leaves every local at its default, so the
 * text setters receive null and the grayscale flag is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import image.ImageBindingAdapters;
import app.dialog.model.LeftImageAndRightButtonData;
import app.view.ViewExtensionsKt;
import kr.co.prinovo.manager.R;

public class ItemDetailBinding extends LeftImageRightButtonCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the content container has an id here; slots 1 to 5 hold views found through their
     * binding tags, so mapBindings still needs seven slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutContent, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0 (value 1) means the model changed and bit 1 (value 2) means everything is invalid; -1
     * keeps a pass pending until the first run.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are the tagged views: the button is slot 5, the avatar slot 2, and the
        // three text views slots 3, 4 and 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (CircleImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Clearing the binding tags on each tagged view and on the root comes before setRootTag,
        // so only the root carries this binding.
        actionButton.setTag(null);
        avatar.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the model variable's id; any other id makes setVariable return false so the caller
        // knows it was not handled.
        if (16 == variableId) {
            setModel((LeftImageAndRightButtonData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int TYPE_ENSURE) {
        return false;
    }

    @Override
    public void setModel(LeftImageAndRightButtonData model) {
        this.model = model;
        synchronized (this) {
            // OR-ing keeps a pending invalidate-all bit set instead of overwriting it.
            mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners for id 16 before scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1; executeBindings tests mask 3, so either this call or a model change
            // causes a full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel call during the pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean blackModeImage = false;
        LeftImageAndRightButtonData model = this.model;
        Object someThingImage = null;
        String title = null;
        String subText = null;
        String mainText = null;
        Integer buttonTextRes = null;
        // Mask 3 covers both bits: after invalidateAll the flags are 2 and after setModel they are
        // at least 1, so either case reads the model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.title
                title = model.getTitle();
                // read model.buttonTextRes
                buttonTextRes = model.getButtonTextRes();
                // read model.blackModeImage
                blackModeImage = model.getBlackModeImage();
                // read model.someThingImage
                someThingImage = model.getSomeThingImage();
                // read model.mainText
                mainText = model.getMainText();
                // read model.subText
                subText = model.getSubText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view writes sit under the same mask, so the button text, image, grayscale
            // and three texts always update together.
            ViewExtensionsKt.setTextFromResource(this.actionButton, buttonTextRes);
            ImageBindingAdapters.loadImage(this.avatar, someThingImage);
            // Grayscale is driven by the boolean from getBlackModeImage, not by any of the text values.
            ViewExtensionsKt.setImageGrayscale(this.avatar, blackModeImage);
            // Mind the mapping: mainText fills titleView, subText fills subtitleView, and the
            // model's title fills descriptionView.
            ViewExtensionsKt.setCharSequenceOrHide(this.titleView, mainText);
            ViewExtensionsKt.setCharSequenceOrHide(this.subtitleView, subText);
            ViewExtensionsKt.setCharSequenceOrHide(this.descriptionView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
