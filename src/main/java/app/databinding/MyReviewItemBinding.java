/*
 * Abstract binding for a review list item that exposes an action button, a circular avatar, a
 * container and a content text view. It declares setters for a review and a position, which a
 * subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.CustomerReview;

public abstract class MyReviewItemBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton actionButton;
    public final kr.co.prinovo.common.widget.CircleImageView avatar;
    public final android.widget.LinearLayout container;
    public final TextView contentText;

    // variables
    protected kr.co.prinovo.manager.api.model.CustomerReview review;

    // Kept for CustomerReviewBinding, which stores and reads these values under these names.
    protected kr.co.prinovo.manager.api.model.CustomerReview mReview;

    /**
     * Stores four of the views; the superclass uses _localFieldCount to size its table of observed
     * fields.
     */
    protected MyReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, kr.co.prinovo.common.widget.CircleImageView avatar, android.widget.LinearLayout container, androidx.constraintlayout.widget.ConstraintLayout myPayment, TextView payDate, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.container = container;
        this.contentText = contentText;
    }

    /**
     * Both setters are left to subclasses; position is a boxed Integer, so null can be passed.
     */
    public abstract void setReview(kr.co.prinovo.manager.api.model.CustomerReview review);
    public abstract void setPosition(java.lang.Integer position);

    /**
     * Inflates R.layout.item_my_review with the default component and casts the result to this
     * type, so the layout must produce a subclass of it.
     */
    public static MyReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((MyReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_review, root, attachToRoot, component));
    }
}
