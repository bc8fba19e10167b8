package kr.co.prinovo.manager.ui.bonds;

import p7.b_2;
import p7.d_2;

/**
 * Provides the bonds view model's class name as a key.
 */
public final class BondsViewModelKeyProvider implements b_2<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so both change together.
    return d_2.d(BondsViewModelClassName.getClassName());
  }
}
