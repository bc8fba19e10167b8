/*
 * Injection contract for LateCallDialog, reached through the cast in
 * HiltAlimiSubFragment.injectIfNeeded.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

public interface AlimiSubFragmentInjector {
  void injectAlimiSubFragment(LateCallDialog fragment);
}
