/*
 * Abstract binding for the notice header layout that exposes a single header TextView and has no
 * bound variables, so callers write its text directly. The inflate pair builds it from
 * R.layout.view_notice_header and defaults to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class NoticeHeaderBinding extends ViewDataBinding {
    public final TextView headerText;

    protected NoticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the same TextView is returned for the life of the binding.
        this.headerText = headerText;
    }

    public static NoticeHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.view_notice_header, root, attachToRoot, component);
    }
}
