/*
 * Declares the single SectionTitleView of the recycler_section_header layout and static inflate
 * methods. The short overload supplies DataBindingUtil's default component. The long overload
 * passes the layout id to inflateInternal, which builds the binding class registered for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.manager.R;

public abstract class RecyclerSectionHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SectionTitleView sectionTitle;

    /**
     * Subclasses pass the section title view found during binding.
     */
    protected RecyclerSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionTitleView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
    }

    @NonNull
    public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section_header, root, attachToRoot, component);
    }

}
