/*
 * Holds the views of a list screen layout: an add button, a container, a recycler view and two
 * included-layout bindings, one of them an EmptyQuestionBinding. A subclass passes the views to
 * the constructor, which stores them in final fields and also exposes the container as
 * contentLayout and the pair binding as footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final EmptyQuestionBinding emptyQuestion;

  @NonNull
  public final LinearPairBinding linearPair;

  @NonNull
  public final ConstraintLayout organism;

  @NonNull
  public final RecyclerView recyclerView;

  // Names EducationCenterBinding uses for views above (the same objects).
  public final ConstraintLayout contentLayout;
  public final LinearPairBinding footer;

  /**
   * Arguments are stored by position, so a subclass must pass them in this order.
   */
  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, EmptyQuestionBinding emptyQuestion, LinearPairBinding linearPair,
      ImageView neoClean, ConstraintLayout organism, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.emptyQuestion = emptyQuestion;
    this.linearPair = linearPair;
    this.organism = organism;
    this.recyclerView = recyclerView;
    // Aliases take the same arguments, so contentLayout is always the organism view and footer the
    // linearPair binding.
    this.contentLayout = organism;
    this.footer = linearPair;
  }
}
