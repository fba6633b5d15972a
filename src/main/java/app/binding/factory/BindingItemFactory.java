/*
 * Wraps a data binding, or an adapter plus its view holder, in host objects that hand out a
 * binding and a Context. BindingItem takes its Context from the binding's root view. AdapterItem
 * reads the binding from the view holder on each call and takes its Context and helper from the
 * adapter. The factory is reached only through its shared instance, because the constructor is
 * private.
 */
package app.binding.factory;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.app.recycler.holder.BindingViewHolder;
import app.viewmodel.adapter.ItemsAdapter;
import io.app.viewmodel.base.host.AdapterBindingHost;
import app.binding.host.BindingHost;

public final class BindingItemFactory {

    public static final BindingItemFactory instance = new BindingItemFactory();

    private BindingItemFactory()
    {
    }

    /**
     * The returned host is typed to the ViewDataBinding base, so callers lose the concrete binding
     * type V.
     */
    public final <V extends ViewDataBinding> BindingHost<ViewDataBinding> createBindingItem(V binding)
    {
        return new BindingItem(binding);
    }

    public final <V extends ViewDataBinding> BindingHost<V> createAdapterItem(ItemsAdapter adapter, BindingViewHolder<V> vh)
    {
        return new AdapterItem(adapter, vh);
    }


    static final class BindingItem implements BindingHost<ViewDataBinding>
    {
        final ViewDataBinding binding;

        BindingItem(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public Context getContext() {
            // The Context comes from the root view, so it is whichever Context inflated the
            // layout.
            View root = binding.getRoot();
            Context context = root.getContext();
            return context;
        }

        @Override
        public ViewDataBinding getBinding() {
            return binding;
        }
    }




    static final class AdapterItem implements AdapterBindingHost
    {
        final ItemsAdapter adapter;
        final BindingViewHolder viewHolder;

        AdapterItem(ItemsAdapter adapter, BindingViewHolder viewHolder) {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
        }

        @Override
        public ViewDataBinding getBinding() {
            // This is read from the holder on every call rather than stored when the item is
            // built.
            return viewHolder.getBinding();
        }

        @Override
        public ItemsAdapter getHelper() {
            return adapter;
        }

        @Override
        public Context getContext() {
            return adapter.getContext();
        }
    }


}
