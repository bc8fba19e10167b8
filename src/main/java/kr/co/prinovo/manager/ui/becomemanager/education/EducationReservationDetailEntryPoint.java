/*
 * Hook the component must implement; EducationReservationDetailBaseActivity casts to it to inject.
 */
package kr.co.prinovo.manager.ui.becomemanager.education;

public interface EducationReservationDetailEntryPoint {
  void inject(EducationReservationDetailActivity activity);
}
