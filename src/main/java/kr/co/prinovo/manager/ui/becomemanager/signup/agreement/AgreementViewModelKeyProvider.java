package kr.co.prinovo.manager.ui.becomemanager.signup.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the view model's class name as its key, through Preconditions.checkNotNullFromProvides, with no
   * instance state.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AgreementViewModelKey.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
