package lib.core.recycler.item;

/**
 * A list row that can tell whether it shows the same data as another row.
 */
public interface ItemModel<T> {

    T getItemData();

    boolean isSameItem(T t);
}
