package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.TextGroupView;

/**
 * Base binding for activity_account_setting. The marketing switch and the logout and withdraw rows
 * are kept; the other views are passed in without fields.
 */
public abstract class BaseTextGroupBinding extends ViewDataBinding {

    // views
    public final SwitchCompat switchMarketing;
    public final TextGroupView logoutItem;
    public final TextGroupView withdrawItem;

    protected BaseTextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat btnAction
            , View divider
            , TextView textFieldSub
            , TextView textFieldTitle
            , LinearLayout textGroup
            , TextGroupView logoutItem
            , TextGroupView withdrawItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchMarketing = btnAction;
        this.logoutItem = logoutItem;
        this.withdrawItem = withdrawItem;
    }
}
