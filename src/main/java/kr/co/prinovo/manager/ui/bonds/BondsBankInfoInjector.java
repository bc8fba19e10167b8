/*
 * Lets the object from generatedComponent() fill a BondsBankInfoActivity's fields.
 */
package kr.co.prinovo.manager.ui.bonds;

public interface BondsBankInfoInjector {
  void inject(BondsBankInfoActivity activity);
}
