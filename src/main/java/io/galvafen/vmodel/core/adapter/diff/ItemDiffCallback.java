package io.galvafen.vmodel.core.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.diff.DiffHelper;
import app.viewmodel.diff.DiffCallback;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Diffs the adapter's rows on the calling thread: shownItems (what the adapter last showed) takes
 * the contents of items (its rows now) and the adapter gets the changes.
 */
public final class ItemDiffCallback implements DiffHelper<BaseViewModel<?>> {

    @Override
    public void update(RecyclerView.Adapter<?> adapter, List<BaseViewModel<?>> shownItems, List<BaseViewModel<?>> items) {
        List<BaseViewModel<?>> oldSnapshot = new ArrayList<>(shownItems);
        List<BaseViewModel<?>> newSnapshot = new ArrayList<>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<BaseViewModel<?>>(oldSnapshot, newSnapshot));
        shownItems.clear();
        shownItems.addAll(newSnapshot);
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void release() {
        // The diff runs synchronously, so nothing is pending.
    }
}
