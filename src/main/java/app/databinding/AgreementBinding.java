/*
 * Declares an abstract binding for an agreement screen layout. It exposes the screen's button,
 * icon, container, list, divider and text views, and holds an AgreementViewModel. A subclass
 * passes the inflated views into the constructor in a fixed order and implements setViewModel.
 * getViewModel then reads back whatever is in the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementViewModel;

public abstract class AgreementBinding extends ViewDataBinding {
    public final CommonButton submitButton;
    public final ImageView iconView;
    public final LinearLayout container;
    public final RecyclerView listView;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noticeText;
    /**
     * Nothing in this class writes this field, so it stays null until a subclass assigns it.
     */
    protected AgreementViewModel viewModel;

    protected AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButton submitButton
        , ImageView iconView
        , LinearLayout container
        , ImageView fileIcon
        , RecyclerView listView
        , View divider
        , TextView titleText
        , TextView updateDate
        , TextView subtitleText
        , TextView noticeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.container = container;
        this.listView = listView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noticeText = noticeText;
    }

    /**
     * The concrete subclass implements this. getViewModel returns the viewModel field, so it
     * reflects this call only if the implementation writes that field.
     */
    public abstract void setViewModel(AgreementViewModel viewModel);

    public AgreementViewModel getViewModel() {
        return viewModel;
    }
}
