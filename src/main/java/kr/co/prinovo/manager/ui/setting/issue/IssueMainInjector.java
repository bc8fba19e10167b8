package kr.co.prinovo.manager.ui.setting.issue;

/**
 * IssueMainBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface IssueMainInjector {
  void injectIssueMain(IssueMainActivity issueMainActivity);
}
