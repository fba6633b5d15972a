package io.galvafen.mvvm.core.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.binding.BindingVariables;
import app.binding.host.ActivityBindingHost;
import app.binding.host.BindingHost;
import app.binding.host.DialogBindingHost;
import app.binding.host.FragmentBindingHost;
import app.recycler.model.BindingHolder;
import app.viewmodel.adapter.ItemsAdapter;

/**
 * Binds view models to their layouts: children into a parent's container or include, rows into an
 * adapter's holders, and a host's own view model.
 */
public final class ViewModelBinder {
    public static final ViewModelBinder INSTANCE = new ViewModelBinder();

    private ViewModelBinder() {
    }

    public <T extends ViewDataBinding> T inflateBinding(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /**
     * Inflates the child's layout into container and binds the child under parent.
     */
    public void bind(ViewGroup container, BaseViewModel<?> parent, BaseViewModel<?> child) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), child.getLayoutId(), container, true);
        bind(binding, parent, child);
    }

    /**
     * Binds the child to a binding that already exists (an include of the parent's layout).
     */
    public void bind(ViewDataBinding binding, BaseViewModel<?> parent, BaseViewModel<?> child) {
        child.setParent(parent);
        binding.setVariable(BindingVariables.viewModel, child);
        child.attachHost(new ChildHost<>(binding, parent.getViewIF(), null));
    }

    /**
     * Binds a view model that has no parent, for views handed to other code.
     */
    public <M extends BaseViewModel<?>> M attach(Context context, M viewModel) {
        ViewDataBinding binding = inflateBinding(context, viewModel.getLayoutId());
        binding.setVariable(BindingVariables.viewModel, viewModel);
        viewModel.attachHost(new ChildHost<>(binding, null, null));
        return viewModel;
    }

    /**
     * Sets the view model on the host's binding and lets the host bind it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindViewModel(BaseViewModel.ViewHost host, BaseViewModel viewModel) {
        ((BindingHost<?>) host).getBinding().setVariable(BindingVariables.viewModel, viewModel);
        host.bindViewModel(viewModel);
    }

    /**
     * Binds a row of the adapter; the row lives under the adapter's parent view model.
     */
    public void bindItemViewModel(ItemsAdapter adapter, BindingHolder<?> holder, BaseViewModel<?> viewModel) {
        BaseViewModel<?> parent = adapter.getParent();
        ViewDataBinding binding = holder.getBinding();
        viewModel.setParent(parent);
        binding.setVariable(BindingVariables.viewModel, viewModel);
        viewModel.attachHost(new ChildHost<>(binding, parent.getViewIF(), adapter));
        binding.executePendingBindings(); // the row shows its own view model before RecyclerView measures it
    }

    /**
     * Host of a child view model: its own binding, the activity its views live in, and the dialog
     * and adapter of the parent's host.
     */
    private static final class ChildHost<T extends ViewDataBinding> implements FragmentBindingHost<T>, DialogBindingHost<T>, ActivityBindingHost<T> {
        private final T binding;
        private final BindingHost<?> parentHost;
        private final ItemsAdapter adapter;

        ChildHost(T binding, BindingHost<?> parentHost, ItemsAdapter adapter) {
            this.binding = binding;
            this.parentHost = parentHost;
            this.adapter = adapter;
        }

        @Override
        public Context getContext() {
            return binding.getRoot().getContext();
        }

        @Override
        public T getBinding() {
            return binding;
        }

        @Override
        public FragmentActivity getActivity() {
            Context context = getContext();
            while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof FragmentActivity ? (FragmentActivity) context : null;
        }

        @Override
        public Dialog getDialog() {
            return parentHost instanceof DialogBindingHost ? ((DialogBindingHost<?>) parentHost).getDialog() : null;
        }

        @Override
        public ItemsAdapter getHelper() {
            if (adapter != null) {
                return adapter;
            }
            return parentHost instanceof ActivityBindingHost ? ((ActivityBindingHost<?>) parentHost).getHelper() : null;
        }
    }
}
