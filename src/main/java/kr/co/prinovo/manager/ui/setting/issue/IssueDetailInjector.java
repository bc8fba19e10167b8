package kr.co.prinovo.manager.ui.setting.issue;

/**
 * IssueDetailBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface IssueDetailInjector {
  void injectIssueDetail(IssueDetailActivity issueDetailActivity);
}
