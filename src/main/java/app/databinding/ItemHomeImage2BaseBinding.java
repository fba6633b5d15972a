/*
 * Abstract base that holds the home image item's view model for its generated binding subclass; it
 * declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage2ViewModel;

public abstract class ItemHomeImage2BaseBinding extends ViewDataBinding {
    protected ItemHomeImage2ViewModel mViewModel;

    protected ItemHomeImage2BaseBinding(Object component, View root, int i) {
        super(component, root, i);
    }
}
