/*
 * Abstract binding for the issue detail title list item, whose only bound state is a
 * PaymentDetail.Settlement that a subclass applies through setSettlement. The inflate pair creates
 * it from R.layout.list_item_issue_detail_title, using DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.PaymentDetail;

public abstract class IssueDetailTitleBinding extends ViewDataBinding {
    /**
     * Holds the value given to setSettlement, and stays null until one is set.
     */
    protected PaymentDetail.Settlement settlement;

    protected IssueDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static IssueDetailTitleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IssueDetailTitleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.list_item_issue_detail_title, root, attachToRoot,
                component);
    }

    public abstract void setSettlement(PaymentDetail.Settlement settlement2);
}
