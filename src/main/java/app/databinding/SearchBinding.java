/*
 * Holds the search button and the search text field of a search layout as final fields, filled
 * from the views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnSearch;

  @NonNull
  public final EditText editSearch;

  /**
   * Views are taken by position, so a subclass must pass them in this order.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnSearch, EditText editSearch, ImageView ivClearKeyword,
      NestedScrollView scrollMyPlace, TextView tvEmptySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
  }
}
