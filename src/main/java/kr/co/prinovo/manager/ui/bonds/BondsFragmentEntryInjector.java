/*
 * Lets the object from generatedComponent() fill a BondsSignFragment's fields.
 */
package kr.co.prinovo.manager.ui.bonds;

public interface BondsFragmentEntryInjector {
  void inject(BondsSignFragment activity);
}
