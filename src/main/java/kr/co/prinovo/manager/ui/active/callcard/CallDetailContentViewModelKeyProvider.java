package kr.co.prinovo.manager.ui.active.callcard;

import provide.Provisions;
import provide.ValueFactory;

public final class CallDetailContentViewModelKeyProvider implements ValueFactory<String> {
  /**
   * The constant key goes through Provisions.checkNotNull before being returned.
   */
  public static String provide() {
    return Provisions.checkNotNull(CallDetailContentViewModelKey.viewModelKey());
  }
}
