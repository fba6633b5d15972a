/*
 * Abstract binding base that keeps the progress bar view supplied by a concrete subclass, plus a
 * protected LoadMoreLoadingVModel reference for that subclass to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.LoadMoreLoadingVModel;

public abstract class LoadMoreLoadingBinding extends ViewDataBinding {

    protected LoadMoreLoadingVModel model;

    public final ProgressBar mpBar;


    protected LoadMoreLoadingBinding(Object bindingComponent, View root, int localFieldCount,
                                     ProgressBar mpBar) {
        super(bindingComponent, root, localFieldCount);

        this.mpBar = mpBar;
    }
}
