package kr.co.prinovo.manager.ui.active.callcard;

import provide.Provisions;
import provide.ValueFactory;

public final class CallRejectViewModelKeyProvider implements ValueFactory<String> {
  /**
   * Passes the constant key through Provisions.checkNotNull, then returns it.
   */
  public static String provide() {
    return Provisions.checkNotNull(CallRejectViewModelKey.viewModelKey());
  }
}
