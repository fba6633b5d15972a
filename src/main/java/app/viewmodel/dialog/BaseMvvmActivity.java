/*
 * Wires an activity to its view model in onCreate. The view model is created lazily, and its
 * layout becomes the content view through data binding. The binding's viewModel variable is set to
 * it, and it is attached and added as a lifecycle observer before bindViewModel runs.
 */
package app.viewmodel.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.binding.BindingVariables;
import app.binding.host.FragmentBindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

/**
 * Activity host: its content is the view model's layout, and the view model follows the
 * activity's lifecycle.
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, B extends BaseViewModel<?>> extends FragmentActivity implements FragmentBindingHost<T>, BaseViewModel.ViewHost<B> {
    private B viewModel;
    private T binding;

    public abstract B createViewModel();

    /**
     * Created on first use and kept for the life of the activity.
     */
    public B getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    /**
     * This is null until onCreate has called setContentView.
     */
    @Override
    public T getBinding() {
        return binding;
    }

    /**
     * getContext, getActivity and getViewContext all return this activity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the content view is set, because the layout id comes
        // from it.
        B vm = getViewModel();
        binding = DataBindingUtil.setContentView(this, vm.getLayoutId());
        binding.setVariable(BindingVariables.viewModel, vm);
        vm.attach(this);
        getLifecycle().addObserver(vm);
        bindViewModel(vm);
    }
}
