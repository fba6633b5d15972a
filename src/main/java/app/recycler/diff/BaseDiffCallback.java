/*
 * Feeds DiffUtil the two lists exactly as given: the sizes come straight from them, identity is
 * decided pair by pair, and content equality is reference equality.
 */
package app.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import lib.core.recycler.item.ItemModel;

/**
 * Compares two row lists. Rows that are ItemModels are the same item when isSameItem says so;
 * other rows only when they are the same object.
 */
public class BaseDiffCallback<T> extends DiffUtil.Callback {
    private final List<? extends T> oldData;
    private final List<? extends T> newData;

    public BaseDiffCallback(List<? extends T> oldData, List<? extends T> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    public final List<? extends T> getOldData() {
        return oldData;
    }

    public final List<? extends T> getNewData() {
        return newData;
    }

    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldData.get(oldItemPosition);
        T newItem = newData.get(newItemPosition);
        // Both rows must be ItemModels of exactly the same class, so a subclass against its
        // parent, or two different ItemModel types, falls through to reference identity.
        if (oldItem instanceof ItemModel && newItem instanceof ItemModel && oldItem.getClass() == newItem.getClass()) {
            return ((ItemModel<Object>) oldItem).isSameItem(((ItemModel<Object>) newItem).getItemData());
        }
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is a reference comparison, so a row that is the same item but rebuilt as a new
        // object is reported as changed.
        return oldData.get(oldItemPosition) == newData.get(newItemPosition);
    }
}
