package kr.co.prinovo.manager.ui.active.callcard;

import provide.Provisions;
import provide.ValueFactory;

public final class CallDetailViewModelKeyProvider implements ValueFactory<String> {
  public static String provide() {
    // Passes the constant key through Provisions.checkNotNull before returning it.
    return Provisions.checkNotNull(CallDetailViewModelKey.viewModelKey());
  }
}
