package kr.co.prinovo.manager.ui.becomemanager.education;

import p7.b_2;
import p7.d_2;

public final class EducationReservationViewModelKeyProvider implements b_2<String> {
  /**
   * Returns d_2.d applied to the class name above, with no instance state.
   */
  public static String getViewModelKey() {
    return d_2.d(EducationReservationViewModelKey.getViewModelClassName());
  }
}
