package kr.co.prinovo.manager.ui.bonds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the bonds view model's class name as a key.
 */
public final class BondsViewModelKeyProvider implements Factory<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so both change together.
    return Preconditions.checkNotNullFromProvides(BondsViewModelClassName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
