package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the my-review view model's class name as a key.
 */
public final class MyReviewViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so it changes whenever that string does.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyReviewViewModelClassName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
