/*
 * Supplies the fully qualified class-name string that IssueMainViewModelKey null-checks and
 * returns as a view-model key.
 */
package kr.co.prinovo.manager.ui.setting.issue;

public final class IssueMainViewModelName {
  public static String getClassName() {
    return "kr.co.prinovo.manager.ui.setting.issue.IssueMainViewModel";
  }
}
