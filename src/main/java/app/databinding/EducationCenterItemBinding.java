/*
 * Finds the views of the education-center list item by id and keeps them as typed fields, without
 * data binding. inflate always inflates detached, optionally adds the result to the parent itself,
 * then passes it to bind. bind looks up each required id in turn and either builds the holder or
 * throws, naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kr.co.prinovo.manager.R;

public final class EducationCenterItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chip;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imgArrow;

  /**
   * This is the same object that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEducationDate;

  @NonNull
  public final TextView tvEducationTime;

  @NonNull
  public final TextView tvLandmark;

  private EducationCenterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chip,
      @NonNull View divider, @NonNull ConstraintLayout educationInfo,
      @NonNull ImageButton imgArrow, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCenter, @NonNull TextView tvEducationDate,
      @NonNull TextView tvEducationTime, @NonNull TextView tvLandmark) {
    this.rootView = rootView;
    this.chip = chip;
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.rootLayout = rootLayout;
    this.tvCenter = tvCenter;
    this.tvEducationDate = tvEducationDate;
    this.tvEducationTime = tvEducationTime;
    this.tvLandmark = tvLandmark;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent instead of the new item view,
    // which bind needs as its root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_education_center, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationCenterItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for. For example, if chip, divider, education_info and img_arrow are found but tv_center is
    // not, the exception names tv_center and no later id is checked.
    missingId: {
      id = R.id.chip;
      TextView chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.education_info;
      ConstraintLayout educationInfo = ViewBindings.findChildViewById(rootView, id);
      if (educationInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root itself fills the rootLayout role, so no lookup is made and nothing can be missing
      // here. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_education_date;
      TextView tvEducationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDate == null) {
        break missingId;
      }

      id = R.id.tv_education_time;
      TextView tvEducationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTime == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      return new EducationCenterItemBinding((RelativeLayout) rootView, chip, divider,
          educationInfo, imgArrow, rootLayout, tvCenter, tvEducationDate, tvEducationTime,
          tvLandmark);
    }
    // This is reached only after a break, so id holds the resource id that was not found, and
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
