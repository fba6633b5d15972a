package app.recycler.diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Moves an adapter's shown rows (shownItems) to its rows now (items) and tells the adapter what changed.
 */
public interface DiffHelper<T> {

    void update(RecyclerView.Adapter<?> adapter, List<T> shownItems, List<T> items);

    void release();
}
