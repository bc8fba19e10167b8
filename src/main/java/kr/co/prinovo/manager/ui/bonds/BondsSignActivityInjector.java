/*
 * Lets the object from generatedComponent() fill a BondsSignActivity's fields.
 */
package kr.co.prinovo.manager.ui.bonds;

public interface BondsSignActivityInjector {
  void inject(BondsSignActivity activity);
}
