package kr.co.prinovo.manager.ui.active.callcard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CallGroupDetailViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the constant key after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallGroupDetailViewModelKey.viewModelKey());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return provide();
  }
}
