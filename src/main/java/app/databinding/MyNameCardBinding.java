/*
 * Binds the name-card layout to a MyNameCardViewModel and shows a stamp image loaded from the
 * model's banner URL. setViewModel, or setVariable with id 51, stores the model and sets bit 2. A
 * change in the observed LiveData arrives as local field 0 and sets bit 0, and invalidateAll sets
 * bit 3. executeBindings acts when any bit in mask 13 is set: it re-registers the LiveData and
 * reads its string. It then hides imgStamp when that string is null or empty, and otherwise shows
 * it and loads the image.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.firebase.R;

import app.debug.ImageUtils;
import kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModel;
import kr.co.prinovo.manager.ui.widget.WidgetNameCard;

public class MyNameCardBinding extends NameCardFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.imgNameCardShadow, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.img_name_card, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btnSave, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btnShare, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.imgSaveText, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.imgShareText, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public MyNameCardBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private MyNameCardBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (WidgetNameCard) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8],
                (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        this.imgStamp.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 lies inside mask 13 (1 + 4 + 8), so the first rebind reads the view model even
            // if setViewModel was never called.
            mDirtyFlags = 1 << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyNameCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1 << 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 51 is accepted; any other id returns false without changing the binding, and a
        // value of another type fails the cast.
        if (51 == variableId) {
            setViewModel((MyNameCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> NameLiveData, int fieldId) {
        // Field id 0 is the whole-value change the library reports for LiveData; any other field
        // id is left unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameLiveDataGet = null;
        int bannerStampVISIBLEImgStampVISIBLE = 0;
        boolean isBannerLink = false;
        LiveData nameLiveData = null;
        MyNameCardViewModel viewModel = this.viewModel;

        // Example: after setViewModel alone, dirtyFlags is 4, and 4 & 13 is 4, so the block runs;
        // a null model leaves nameLiveData and the string null, and the stamp becomes GONE.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                nameLiveData = viewModel.getBannerUrl();
            }
            // Registering on every pass, even with null, moves the observer to the current model's
            // LiveData and drops any observer on a previous one.
            updateLiveDataRegistration(0, nameLiveData);

            if (nameLiveData != null) {
                nameLiveDataGet = (String) nameLiveData.getValue();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing URL and a blank one
            // both hide the stamp.
            isBannerLink = TextUtils.isEmpty(nameLiveDataGet);
            if ((dirtyFlags & 13) != 0) {
                if (isBannerLink) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            bannerStampVISIBLEImgStampVISIBLE = isBannerLink ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 13) != 0) {
            this.imgStamp.setVisibility(bannerStampVISIBLEImgStampVISIBLE);

            ImageUtils.loadInto(this.imgStamp, nameLiveDataGet, null, false);
        }
    }
}
