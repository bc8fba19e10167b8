/*
 * Declares a list layout binding with a RecyclerView, a FrameLayout container and an isEmpty
 * variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout containerLayout;
    // variables
    @Nullable
    protected Boolean isEmpty;

    // Kept for RecyclerBinding4, which stores and reads these values under these names.
    protected Boolean mIsEmpty;

    protected ListBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView
            , FrameLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

    /**
     * The Boolean may be null as well as true or false; how each value is shown is left to the
     * implementing subclass.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);
}
