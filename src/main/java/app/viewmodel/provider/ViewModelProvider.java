/*
 * Supplies the view model for a host, such as the dialog and popup bases.
 */
package app.viewmodel.provider;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public interface ViewModelProvider<B extends BaseViewModel<?>> {

    B getViewModel();
}
