package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

/**
 * The component returned by generatedComponent() must implement this, or the base class cast fails.
 */
public interface AddressSearchListInjector {
    void inject(AddressSearchListActivity addressSearchListActivity);
}
