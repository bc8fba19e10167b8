/*
 * Lets the fragment's component inject a CallDetailContentFragment's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface CallDetailContentFragmentInjector {
  void injectCallDetailContentFragment(CallDetailContentFragment callDetailContentFragment);
}
