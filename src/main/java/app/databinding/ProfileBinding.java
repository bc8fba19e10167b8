/*
 * Abstract base for a profile screen binding that a concrete subclass extends. Its constructor
 * takes the views of the profile layout, from the grid and check box to the text fields for name,
 * phone and the other details. It passes the binding component, root view and local field count up
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.ExpandableGridView;
import kr.co.prinovo.manager.base.widget.RightArrowButton;

public abstract class ProfileBinding extends ViewDataBinding {

    protected ProfileBinding(Object bindingComponent, View root, int localFieldNumber
            , ExpandableGridView expandableGridView
            , RightArrowButton rightArrowButton
            , MaterialButton photoEditButton
            , CheckBox onWorkCheckBox
            , LinearLayout profileLayout, CircleImageView profileImage
            , TextView name, TextView phone, TextView email, TextView address
            , TextView birth, TextView gender, TextView job, TextView memo) {
        super(bindingComponent, root, localFieldNumber);
    }

}
