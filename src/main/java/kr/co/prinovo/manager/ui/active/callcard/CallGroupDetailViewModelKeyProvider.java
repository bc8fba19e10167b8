package kr.co.prinovo.manager.ui.active.callcard;

import provide.Provisions;
import provide.ValueFactory;

public final class CallGroupDetailViewModelKeyProvider implements ValueFactory<String> {
  /**
   * Returns the constant key after passing it through Provisions.checkNotNull.
   */
  public static String provide() {
    return Provisions.checkNotNull(CallGroupDetailViewModelKey.viewModelKey());
  }
}
