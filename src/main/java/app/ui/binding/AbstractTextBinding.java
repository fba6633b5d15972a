/*
 * Base binding with no views of its own that only carries a nullable TextViewModel in mModel and
 * forwards its constructor arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.widget.TextViewModel;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @Nullable
    protected TextViewModel mModel;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
