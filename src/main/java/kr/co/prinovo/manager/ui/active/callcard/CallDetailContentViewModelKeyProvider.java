package kr.co.prinovo.manager.ui.active.callcard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CallDetailContentViewModelKeyProvider implements Factory<String> {
  /**
   * The constant key goes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallDetailContentViewModelKey.viewModelKey());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return provide();
  }
}
