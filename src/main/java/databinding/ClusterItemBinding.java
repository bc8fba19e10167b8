/*
 * Gives list code typed access to the views of one cluster_item row. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and pass the
 * row's root to bind. bind looks up the four children by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise the first missing id is named in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.prinovo.manager.R;

/**
 * View binding for cluster_item, one row of the education cluster list: the row container with
 * the cluster name and an arrow, and the divider under it.
 */
public final class ClusterItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvClusterName;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final View divider;

    /**
     * Private, so every instance comes from bind after all four views were found.
     */
    private ClusterItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
            @NonNull TextView tvClusterName, @NonNull ImageView imgArrow, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.tvClusterName = tvClusterName;
        this.imgArrow = imgArrow;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClusterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root rather than the parent,
        // which is the view bind needs to cast; the add to the parent happens by hand afterwards.
        View root = inflater.inflate(R.layout.cluster_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClusterItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step sets id before searching, so a break leaves id on the view that failed. For
        // example, a row lacking img_arrow exits with id equal to R.id.img_arrow, and divider is
        // not searched.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_cluster_name;
            TextView tvClusterName = ViewBindings.findChildViewById(rootView, id);
            if (tvClusterName == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ClusterItemBinding((LinearLayout) rootView, container, tvClusterName,
                    imgArrow, divider);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
