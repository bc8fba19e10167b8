/*
 * Abstract binding base that hands its root and local field count to ViewDataBinding; the four
 * views its constructor receives are not stored in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {


        protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button next, ImageView close, RecyclerView recyclerView, TextView title
            ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
