/*
 * Abstract binding base that holds a single LinearLayout container and passes the component, root
 * and observable slot count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearBaseBinding(Object dataBindingComponent, View root_, int localFieldCount
        , LinearLayout container
    ) {
        super(dataBindingComponent, root_, localFieldCount);

        this.container = container;

    }



}
