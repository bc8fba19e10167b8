package kr.co.prinovo.manager.ui.active.callcard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CallRejectViewModelKeyProvider implements Factory<String> {
  /**
   * Passes the constant key through Preconditions.checkNotNullFromProvides, then returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallRejectViewModelKey.viewModelKey());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return provide();
  }
}
