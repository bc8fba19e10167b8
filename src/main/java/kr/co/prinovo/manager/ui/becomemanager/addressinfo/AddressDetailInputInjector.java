/*
 * The component must implement this for HiltAddressDetailInputBase.inject() to work.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

public interface AddressDetailInputInjector {
    void inject(AddressDetailInputActivity addressDetailInputActivity);
}
