/*
 * Abstract base for reservation list bindings that exposes the list's RecyclerView and title text
 * view as public fields. Subclasses such as ReservationListBinding locate the views and pass them
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReservationBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    protected ReservationBaseBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldId
            , ConstraintLayout cardNoListLayout, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, view, localFieldId);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
