/*
 * Exposes the intro screen's button, ViewPager and dots indicator after inflating
 * activity_manager_intro; the one-argument inflate supplies the default component and delegates to
 * the deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;

public abstract class IntroActivityBinding extends ViewDataBinding {


    public final CommonButton button;
    

    public final ViewPager viewPager;
    

    public final DotsIndicator indicator;
        protected IntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonButton button, ImageView close, ViewPager viewPager, DotsIndicator indicator
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }


    public static IntroActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroActivityBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root,
        // for example with setContentView.
        return inflateInternal(inflater, R.layout.activity_manager_intro, null, false, component);
    }

}
