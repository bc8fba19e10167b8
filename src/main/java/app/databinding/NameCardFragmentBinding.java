/*
 * Abstract binding base for the my-name-card screen. It exposes three ImageViews, the
 * WidgetNameCard and the card's ConstraintLayout, and it has protected fields for a
 * MyNameCardViewModel whose setting is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModel;
import kr.co.prinovo.manager.ui.widget.WidgetNameCard;

public abstract class NameCardFragmentBinding extends ViewDataBinding {
  public final ImageView imgCompany;

  public final ImageView imgPhoto;

  public final ImageView imgStamp;

  public final WidgetNameCard widgetNameCard;

  public final androidx.constraintlayout.widget.ConstraintLayout nameCard;

  protected MyNameCardViewModel mViewModel;

  // Names MyNameCardBinding uses for views above (the same objects).
  public final ConstraintLayout rootLayout;
  // Kept for MyNameCardBinding, which stores and reads these values under these names.
  protected MyNameCardViewModel viewModel;

  protected NameCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCompany, ImageView imgPhoto, ImageView imgStamp, WidgetNameCard widgetNameCard,
      ImageView btnEditCompanyImg, ImageView btnEditImg, ImageView ivQr, ConstraintLayout nameCard,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCompany = imgCompany;
    this.imgPhoto = imgPhoto;
    this.imgStamp = imgStamp;
    this.widgetNameCard = widgetNameCard;
    this.nameCard = nameCard;
    // rootLayout is not a separate view but the nameCard argument again, so anything done through
    // either field acts on one view.
    this.rootLayout = nameCard;
  }

  /**
   * Each concrete binding decides how the model is stored and how binding is triggered.
   */
  public abstract void setViewModel(MyNameCardViewModel viewModel);
}
