/*
 * Base binding for a banner item that exposes its FrameLayout container and ImageView. The
 * three-argument inflate passes the default DataBindingComponent to the four-argument form. That
 * form inflates item_rolling_banner through ViewDataBinding.inflateInternal and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class RollingBannerItemBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;
    public final ImageView bannerImage;

    protected RollingBannerItemBinding(Object bindingComponent, View root_, int localFieldCount
        , FrameLayout bannerContainer
        , ImageView bannerImage
        ) {
        // localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, root_, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerImage = bannerImage;
    }

    public static RollingBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RollingBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                              Object bindingComponent) {
        // The cast needs the binding built for item_rolling_banner to extend this class, otherwise
        // it throws ClassCastException.
        return (RollingBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rolling_banner, root, attachToRoot, bindingComponent);
    }
}
