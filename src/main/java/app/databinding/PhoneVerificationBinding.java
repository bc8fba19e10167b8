/*
 * Holds the views of a phone code entry screen: a next button and its wrapper, four dividers, a
 * code EditText and several texts for title, phone number, placeholder, timer, code request,
 * validation and errors. A subclass passes these through the constructor and implements
 * setViewModel, which is what fills mViewModel with a PhoneVerificationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationViewModel;

public abstract class PhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final ConstraintLayout btnNextWrapper;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvCodeInputTimer;

  @NonNull
  public final TextView tvCodeRequest;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvValidation;

  /**
   * Nothing in this class assigns it; it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Nullable
  protected PhoneVerificationViewModel mViewModel;

  /**
   * Views are taken by position, and several share a type (four Views, many TextViews), so a wrong
   * order would compile yet bind the wrong view.
   */
  protected PhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnNext, ConstraintLayout btnNextWrapper, View divider1, View divider2,
      View divider3, View divider4, ImageView ivClearCode, EditText editCode, ImageView ivCodeCheck,
      TextView tvCodeInputTimer, TextView tvCodeRequest, TextView tvErrorText, TextView tvInputTitle,
      TextView tvPhoneNumber, TextView tvPlaceholder, TextView tvSubTitle, TextView tvValidation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextWrapper = btnNextWrapper;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.editCode = editCode;
    this.tvCodeInputTimer = tvCodeInputTimer;
    this.tvCodeRequest = tvCodeRequest;
    this.tvErrorText = tvErrorText;
    this.tvInputTitle = tvInputTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSubTitle = tvSubTitle;
    this.tvValidation = tvValidation;
  }

  public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);
}
