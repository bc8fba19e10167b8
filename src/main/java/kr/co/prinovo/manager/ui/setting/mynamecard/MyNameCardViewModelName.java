/*
 * Returns the class-name string that MyNameCardViewModelKey passes through a non-null check to
 * serve as a key.
 */
package kr.co.prinovo.manager.ui.setting.mynamecard;

public final class MyNameCardViewModelName {
  public static String getClassName() {
    return "kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModel";
  }
}
