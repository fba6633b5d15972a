/*
 * Base for a tab binding. It holds a bindable GeneralTabVModel and the tab's TextView, stores that
 * view once in the constructor and adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralTabVModel;

public abstract class AbstractTabBinding extends ViewDataBinding {
    @Bindable
    protected GeneralTabVModel mViewModel;
    @NonNull
    public final TextView mTabText;

    protected AbstractTabBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView mTabText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.mTabText = mTabText;
    }
}
