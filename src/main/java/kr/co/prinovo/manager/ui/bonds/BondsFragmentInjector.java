/*
 * Lets the object from generatedComponent() fill a BondsTransferFragment's fields.
 */
package kr.co.prinovo.manager.ui.bonds;

public interface BondsFragmentInjector {
    void inject(BondsTransferFragment activity);
}
