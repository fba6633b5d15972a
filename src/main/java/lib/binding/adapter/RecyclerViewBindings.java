package lib.binding.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for a RecyclerView: item decoration, vertical scroll bar, layout manager and adapter.
 */
public final class RecyclerViewBindings {

    /** Adds the decoration once; null adds nothing. */
    public static final void bindItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) == itemDecoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    /** Null leaves the scroll bar as it is. */
    public static final void bindVerticalScrollBar(RecyclerView recyclerView, Boolean enabled) {
        if (enabled != null) {
            recyclerView.setVerticalScrollBarEnabled(enabled);
        }
    }

    /**
     * Sets the layout manager (with the span-size lookup when it is a grid) and then the adapter; each
     * is set only when it differs from the current one.
     */
    public static final void bindLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter,
                                               RecyclerView.LayoutManager layoutManager,
                                               GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        if (spanSizeLookup != null && layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
        }
        if (recyclerView.getLayoutManager() != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
