/*
 * Lets the object from generatedComponent() fill a SignaturePadActivity's fields.
 */
package kr.co.prinovo.manager.ui.setting;

public interface SignaturePadActivityInjector {
  void inject(SignaturePadActivity activity);
}
