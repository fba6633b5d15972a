/*
 * Adapter whose items are BindingItems, each supplying its own layout id, which becomes the view
 * type. submitItems passes this adapter, the list from getItems and the current backing list to
 * the diff helper, and releaseDiff calls release on the helper. The Object-taking lookups are
 * final: they return false or -1 for anything that is not a BindingItem and send everything else
 * to overridable item methods.
 */
package app.recycler;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.recycler.diff.DiffHelper;
import app.recycler.model.BindingItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base adapter that diffs its items through a diff helper.
 */
public abstract class DiffListAdapter<T extends BindingItem> extends BaseItemList<T, ViewDataBinding> {

    /**
     * Set once in the constructor and used only by submitItems and releaseDiff.
     */
    private DiffHelper<T> diffUtil;

    /**
     * Gets the items.
     *
     * @return the items
     */
    public abstract ArrayList<T> getItems();

    public boolean containsItem(BindingItem element) {
        return super.contains(element);
    }

    public int indexOfItem(BindingItem element) {
        return super.indexOf(element);
    }

    @Override
    protected int getItemLayoutId(int position) {
        // The item at this position chooses its own layout, so a single adapter can mix layouts.
        return ((BindingItem)get(position)).getLayoutId();
    }

    @Override
    public final boolean contains(Object element) {
        // A non-BindingItem is rejected without searching, and subclasses customise matching by
        // overriding containsItem instead.
        return element instanceof BindingItem ? this.containsItem((BindingItem)element) : false;
    }

    public int lastIndexOfItem(BindingItem element) {
        return super.lastIndexOf(element);
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof BindingItem ? this.indexOfItem((BindingItem)element) : -1;
    }

    public boolean removeItem(BindingItem element) {
        return super.remove(element);
    }

    public final void submitItems() {
        // The arguments go in this order: this adapter, then the list from getItems(), then the
        // current backing list from getData().
        this.diffUtil.update(this, this.getItems(), this.getData());
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof BindingItem ? this.lastIndexOfItem((BindingItem)element) : -1;
    }

    public void releaseDiff() {
        this.diffUtil.release();
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof BindingItem ? this.removeItem((BindingItem)element) : false;
    }

    public DiffListAdapter(Context context, DiffHelper<T> diffUtil) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(diffUtil, "diffUtil");
        this.diffUtil = diffUtil;
    }
}
