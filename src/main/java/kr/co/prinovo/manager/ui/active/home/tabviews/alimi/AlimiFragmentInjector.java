package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

/**
 * The object from generatedComponent() must implement this, or HiltAlimiFragment's cast fails.
 */
public interface AlimiFragmentInjector {
  void injectAlimiFragment(AlimiFragment fragment);
}
