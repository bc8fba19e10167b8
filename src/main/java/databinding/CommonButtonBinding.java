package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.R;

/**
 * View binding for common_button, a merge layout inflated into CommonButton: the caption above
 * the button and the button itself. The root is the parent it was inflated into.
 */
public final class CommonButtonBinding implements ViewBinding {

    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView caption;

    @NonNull
    public final MaterialButton button;

    private CommonButtonBinding(@NonNull ViewGroup rootView, @NonNull TextView caption,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.caption = caption;
        this.button = button;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * A merge layout needs its parent: the children are added to it and the parent becomes the
     * root.
     */
    @NonNull
    public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.common_button, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new CommonButtonBinding((ViewGroup) rootView, caption, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
