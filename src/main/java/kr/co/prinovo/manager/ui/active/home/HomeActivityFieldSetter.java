/*
 * Writes the given TagStateAccessor into the activity's package-visible localRepository field.
 */
package kr.co.prinovo.manager.ui.active.home;

import app.state.TagStateAccessor;

public final class HomeActivityFieldSetter {
  public static void setActivityDependency(HomeActivity mObserver,
      TagStateAccessor Accessor) {
    mObserver.localRepository = Accessor;
  }
}
