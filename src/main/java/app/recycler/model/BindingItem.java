package app.recycler.model;

/**
 * A list row that names the layout it is inflated from; the adapter uses the id as view type.
 */
public interface BindingItem {

    int getLayoutId();
}
