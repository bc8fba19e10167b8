package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the my-review view model's class name as a key.
 */
public final class MyReviewViewModelKeyProvider implements p7.b_2<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so it changes whenever that string does.
    return p7.d_2.d(MyReviewViewModelClassName.getClassName());
  }
}
