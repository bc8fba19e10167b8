/*
 * Abstract binding base exposing three TextGroupView widgets, each under two field names, group1
 * to group3 and groupFirst to groupThird, so code using either naming reaches the same views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.TextGroupView;

public abstract class TextGroupBinding2 extends ViewDataBinding {
  public final TextGroupView group1;

  public final TextGroupView group2;

  public final TextGroupView group3;

  // Names TermsBinding uses for views above (the same objects).
  public final TextGroupView groupFirst;
  public final TextGroupView groupSecond;
  public final TextGroupView groupThird;

  protected TextGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextGroupView group1, TextGroupView group2, TextGroupView group3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    // Assigned from the same arguments, so each pair always holds one object.
    this.groupFirst = group1;
    this.groupSecond = group2;
    this.groupThird = group3;
  }
}
