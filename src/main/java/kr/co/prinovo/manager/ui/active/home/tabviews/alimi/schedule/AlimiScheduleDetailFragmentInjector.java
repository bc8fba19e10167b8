package kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule;

/**
 * AlimiScheduleDetailFragment casts its fragment component to this type in onAttach to get its
 * MapManager.
 */
public interface AlimiScheduleDetailFragmentInjector {
  void injectAlimiScheduleDetailFragment(AlimiScheduleDetailFragment fragment);
}
