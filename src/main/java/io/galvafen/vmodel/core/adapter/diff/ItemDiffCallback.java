package io.galvafen.vmodel.core.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.diff.DiffHelper;
import app.viewmodel.diff.DiffCallback;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Diffs the adapter's rows on the calling thread: oldItems takes the contents of newItems and the
 * adapter gets the changes.
 */
public final class ItemDiffCallback implements DiffHelper<BaseViewModel<?>> {

    @Override
    public void update(RecyclerView.Adapter<?> adapter, List<BaseViewModel<?>> newItems, List<BaseViewModel<?>> oldItems) {
        List<BaseViewModel<?>> oldSnapshot = new ArrayList<>(oldItems);
        List<BaseViewModel<?>> newSnapshot = new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<BaseViewModel<?>>(oldSnapshot, newSnapshot));
        oldItems.clear();
        oldItems.addAll(newSnapshot);
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void release() {
        // The diff runs synchronously, so nothing is pending.
    }
}
