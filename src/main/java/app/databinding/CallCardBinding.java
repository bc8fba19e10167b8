/*
 * Declares the view and value holders for a call card layout; a concrete subclass finds the views,
 * passes them to the constructor, and implements the abstract setters that store bound values and
 * refresh the views. Each view lands in a final field, and seven more final fields are set from
 * the same constructor arguments, so both names give the same view object. The value fields come
 * in two separate sets (m-prefixed and plain); nothing here copies one set into the other.
 * getCallDetail is the only method implemented here, and it reads mCallDetail alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.api.model.call.CallDetail;
import kr.co.prinovo.manager.base.widget.ModifyDateView;
import kr.co.prinovo.manager.ui.active.callcard.CallAddressView;
import kr.co.prinovo.manager.ui.active.callcard.CallCheckerView;
import kr.co.prinovo.manager.ui.active.callcard.CallDateView;
import kr.co.prinovo.manager.ui.active.callcard.CallDetailPayView;
import kr.co.prinovo.manager.ui.active.schedulecard.PaidWorkCardView;

public abstract class CallCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final MaterialButton btnThird;

  @NonNull
  public final MaterialButton btnFourth;

  @NonNull
  public final CallAddressView callAddressView;

  @NonNull
  public final CallCheckerView callCheckerView;

  @NonNull
  public final CallDetailPayView callDetailPayView;

  @NonNull
  public final TextView callDetailTitle;

  @NonNull
  public final TextView callDetailTypeSub;

  @NonNull
  public final CallDateView callTopView;

  @NonNull
  public final View dividerCallTop;

  /**
   * Binding of an included layout rather than a plain view; the constructor also stores it in
   * section.
   */
  @NonNull
  public final SectionBinding includeCallTitle;

  /**
   * The scrolling container for the card body; scrollView refers to this same object.
   */
  @NonNull
  public final NestedScrollView layoutCallDetail;

  @NonNull
  public final View layoutDiv1;

  @NonNull
  public final TextView layoutMemo;

  @NonNull
  public final TextView layoutStatus;

  @NonNull
  public final TextView layoutTitlePrice;

  @NonNull
  public final LeftIconTextView leftIconTxtPrice;

  @NonNull
  public final TextView subTextPrice;

  @NonNull
  public final LinearLayout txtPrice;

  @NonNull
  public final PaidWorkCardView viewPaidWork;

  @NonNull
  public final ModifyDateView viewUpdatedAt;

  /**
   * Nothing in this class writes this field, so getCallDetail returns whatever a subclass's
   * setCallDetail stored here, or null if it never did.
   */
  @Nullable
  protected CallDetail mCallDetail;

  @Nullable
  protected Boolean mIsPaid;

  @Nullable
  protected Boolean mIsCancelled;

  @Nullable
  protected String mDateText;

  @Nullable
  protected String mAddressText;

  @Nullable
  protected Drawable mIconDrawable;

  @Nullable
  protected SpannableStringBuilder mSpannableText;

  @NonNull
  public final LinearLayout wrapPayTypeDetail;

  @NonNull
  public final LinearLayout wrapTitlePrice;

  @NonNull
  public final LinearLayout wrapUpdatedAt;

  // Names CallDetailItemBinding uses for views above (the same objects).
  public final SectionBinding section;
  public final NestedScrollView scrollView;
  /**
   * The same TextView as layoutTitlePrice, despite the differing name.
   */
  public final TextView txtDate;
  /**
   * The same view as leftIconTxtPrice.
   */
  public final LeftIconTextView txtQuick;
  /**
   * The same LinearLayout as wrapPayTypeDetail.
   */
  public final LinearLayout layoutDate;
  /**
   * The same LinearLayout as wrapTitlePrice.
   */
  public final LinearLayout layoutPaid;
  /**
   * The same LinearLayout as wrapUpdatedAt.
   */
  public final LinearLayout layoutCancelled;
  // Kept for CallDetailItemBinding, which stores and reads these values under these names.
  protected CallDetail callDetail;
  /**
   * These are separate slots from the m-prefixed fields above; writing one does not change its
   * counterpart.
   */
  protected Boolean isPaid;
  protected Boolean isCancelled;
  protected String dateText;
  protected String addressText;
  protected Drawable iconDrawable;
  protected SpannableStringBuilder spannableText;

  /**
   * Arguments are stored strictly by position, so a subclass must pass the views in this exact
   * order or a field ends up referring to the wrong view.
   */
  protected CallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, LinearLayout btnLayout, RelativeLayout btnContainer,
      MaterialButton btnSecond, MaterialButton btnThird,
      MaterialButton btnFourth, CallAddressView callAddressView, CallCheckerView callCheckerView,
      CallDetailPayView callDetailPayView, TextView callDetailTitle, TextView callDetailTypeSub,
      CallDateView callTopView, View dividerCallTop, SectionBinding includeCallTitle,
      NestedScrollView layoutCallDetail, View layoutDiv1, TextView layoutMemo, TextView layoutStatus,
      TextView layoutTitlePrice, LeftIconTextView leftIconTxtPrice, TextView subTextPrice,
      LinearLayout txtPrice, PaidWorkCardView viewPaidWork, ModifyDateView viewUpdatedAt,
      LinearLayout wrapPayTypeDetail, LinearLayout wrapTitlePrice, LinearLayout wrapUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnLayout = btnLayout;
    this.btnContainer = btnContainer;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.callAddressView = callAddressView;
    this.callCheckerView = callCheckerView;
    this.callDetailPayView = callDetailPayView;
    this.callDetailTitle = callDetailTitle;
    this.callDetailTypeSub = callDetailTypeSub;
    this.callTopView = callTopView;
    this.dividerCallTop = dividerCallTop;
    this.includeCallTitle = includeCallTitle;
    this.layoutCallDetail = layoutCallDetail;
    this.layoutDiv1 = layoutDiv1;
    this.layoutMemo = layoutMemo;
    this.layoutStatus = layoutStatus;
    this.layoutTitlePrice = layoutTitlePrice;
    this.leftIconTxtPrice = leftIconTxtPrice;
    this.subTextPrice = subTextPrice;
    this.txtPrice = txtPrice;
    this.viewPaidWork = viewPaidWork;
    this.viewUpdatedAt = viewUpdatedAt;
    this.wrapPayTypeDetail = wrapPayTypeDetail;
    this.wrapTitlePrice = wrapTitlePrice;
    this.wrapUpdatedAt = wrapUpdatedAt;
    // Aliases are assigned from the constructor arguments, so each alias and its primary field
    // always hold the same object; being final, they cannot be pointed elsewhere later.
    this.section = includeCallTitle;
    this.scrollView = layoutCallDetail;
    this.txtDate = layoutTitlePrice;
    this.txtQuick = leftIconTxtPrice;
    this.layoutDate = wrapPayTypeDetail;
    this.layoutPaid = wrapTitlePrice;
    this.layoutCancelled = wrapUpdatedAt;
  }

  public abstract void setCallDetail(@Nullable CallDetail callDetail);

  @Nullable
  public CallDetail getCallDetail() {
    // Reads only mCallDetail; the plain callDetail field is never consulted here.
    return mCallDetail;
  }

  public abstract void setIsPaid(@Nullable Boolean isPaid);

  public abstract void setIsCancelled(@Nullable Boolean isCancelled);

  public abstract void setDateText(@Nullable String dateText);

  public abstract void setAddressText(@Nullable String addressText);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSpannableText(@Nullable SpannableStringBuilder spannableText);
}
