package app.recycler.diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Moves an adapter's rows from oldItems to newItems and tells the adapter what changed.
 */
public interface DiffHelper<T> {

    void update(RecyclerView.Adapter<?> adapter, List<T> newItems, List<T> oldItems);

    void release();
}
