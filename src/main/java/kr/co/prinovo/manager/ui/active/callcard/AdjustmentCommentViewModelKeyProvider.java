package kr.co.prinovo.manager.ui.active.callcard;

import provide.Provisions;
import provide.ValueFactory;

public final class AdjustmentCommentViewModelKeyProvider implements ValueFactory<String> {
  /**
   * Passes the constant key through Provisions.checkNotNull before returning it.
   */
  public static String provide() {
    return Provisions.checkNotNull(AdjustmentCommentViewModelKey.viewModelKey());
  }
}
