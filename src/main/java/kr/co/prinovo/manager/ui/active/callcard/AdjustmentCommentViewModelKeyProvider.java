package kr.co.prinovo.manager.ui.active.callcard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdjustmentCommentViewModelKeyProvider implements Factory<String> {
  /**
   * Passes the constant key through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdjustmentCommentViewModelKey.viewModelKey());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return provide();
  }
}
