/*
 * Diff-based list adapter whose rows are view models. Each row is bound by passing the holder and
 * the view model at that position to ViewModelBinder. The backing list is created on first use and
 * reused afterwards, and the parent view model is kept for callers to read.
 */
package app.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.recycler.DiffListAdapter;
import app.recycler.diff.DiffHelper;
import app.recycler.model.BindingHolder;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsAdapter extends DiffListAdapter<BaseViewModel<?>> {
    /**
     * Kotlin lazy: ItemsFactory runs once, on the first getItems call, so every later call returns
     * the same list instance.
     */
    private final Lazy items2 = LazyKt.lazy((Function0) ItemsAdapter.ItemsFactory.INSTANCE);
    private final BaseViewModel<?> parent;

    @Override
    public void bindItem(BindingHolder<ViewDataBinding> vh, int position) {
        io.galvafen.mvvm.core.viewmodel.ViewModelBinder.INSTANCE.bindItemViewModel(this, vh, this.get(position));
    }

    @Override
    public ArrayList<BaseViewModel<?>> getItems() {
        return (ArrayList)this.items2.getValue();
    }

    public final BaseViewModel<?> getParent() {
        return this.parent;
    }

    public ItemsAdapter(Context context, BaseViewModel<?> parent, DiffHelper<BaseViewModel<?>> diffUtil) {
        super(context, diffUtil);
        this.parent = parent;
    }

    // Creates the backing list lazily
    static final class ItemsFactory extends Lambda implements Function0 {
        public static final ItemsFactory INSTANCE = new ItemsFactory();

        /**
         * Returns a new empty list; items2 calls this only once.
         */
        public final ArrayList invoke() {
            return new ArrayList();
        }

        ItemsFactory() {
            super(0);
        }
    }
}
