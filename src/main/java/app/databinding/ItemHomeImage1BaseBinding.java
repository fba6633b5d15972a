/*
 * Base binding with no views of its own; it only carries the current ItemHomeImage1ViewModel for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage1ViewModel;

public abstract class ItemHomeImage1BaseBinding extends ViewDataBinding {
    @Nullable
    protected ItemHomeImage1ViewModel mViewModel;

    protected ItemHomeImage1BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {

        // localFieldCount sets how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
    }
}
