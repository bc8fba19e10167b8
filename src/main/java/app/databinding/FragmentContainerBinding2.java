/*
 * Base binding for a layout that hosts a FragmentContainerView; the constructor passes the root
 * and the field count to ViewDataBinding but keeps no reference to the container view it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    protected FragmentContainerBinding2(@Nullable Object bindingComponent, @NonNull View root
            , int localFieldCount
            , FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
