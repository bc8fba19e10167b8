/*
 * Lets the object from generatedComponent() fill a MyReviewActivity's fields.
 */
package kr.co.prinovo.manager.ui.setting;

public interface MyReviewActivityInjector {
  void inject(MyReviewActivity activity);
}
