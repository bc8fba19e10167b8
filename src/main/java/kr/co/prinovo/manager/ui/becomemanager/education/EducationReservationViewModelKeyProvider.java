package kr.co.prinovo.manager.ui.becomemanager.education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationReservationViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the view model's class name as its key, through Preconditions.checkNotNullFromProvides, with no
   * instance state.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EducationReservationViewModelKey.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
