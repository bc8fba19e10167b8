package kr.co.prinovo.manager.ui.becomemanager.signup.signupform;

public final class NameAndJuminInputViewModelKeyProvider implements dagger.internal.Factory<String> {
  /**
   * Returns the view model's class name as its key, through Preconditions.checkNotNullFromProvides, with no
   * instance state.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NameAndJuminInputViewModelKey.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
