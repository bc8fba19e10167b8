/*
 * Abstract binding base whose constructor accepts a call button, call text, content layout,
 * profile image and username view but stores none of them, passing only the root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton callButton, TextView callText, LinearLayout contentLayout, CircleImageView profileImage, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
