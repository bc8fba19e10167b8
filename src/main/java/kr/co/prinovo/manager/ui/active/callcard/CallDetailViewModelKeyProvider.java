package kr.co.prinovo.manager.ui.active.callcard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CallDetailViewModelKeyProvider implements Factory<String> {
  public static String provide() {
    // Passes the constant key through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(CallDetailViewModelKey.viewModelKey());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return provide();
  }
}
