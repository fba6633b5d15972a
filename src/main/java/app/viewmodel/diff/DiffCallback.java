/*
 * Diff callback for view-model lists that treats two items as unchanged only when the base
 * comparison agrees and both items use the same layout id.
 */
package app.viewmodel.diff;

import app.recycler.diff.BaseDiffCallback;
import app.recycler.model.BindingItem;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.List;

public final class DiffCallback<T extends BaseViewModel<?>>  extends BaseDiffCallback<T>{


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = super.areContentsTheSame(oldItemPosition, newItemPosition);
        BindingItem oldItem = this.getOldData().get(oldItemPosition);
        BindingItem newItem = this.getNewData().get(newItemPosition);
        int oldItemId = oldItem.getLayoutId();
        int newItemId = newItem.getLayoutId();
        // For example, if the base check is true but the layout ids are 3 and 5, the result is
        // false.
        return same && oldItemId == newItemId;
    }

    public DiffCallback(List<? extends T> oldData, List<? extends T> newData) {
        super(oldData, newData);
    }
}
