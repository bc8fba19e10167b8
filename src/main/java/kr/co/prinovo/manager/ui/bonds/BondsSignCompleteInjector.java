/*
 * Lets the object from generatedComponent() fill a BondsSignCompleteActivity's fields.
 */
package kr.co.prinovo.manager.ui.bonds;

public interface BondsSignCompleteInjector {
  void inject(BondsSignCompleteActivity activity);
}
