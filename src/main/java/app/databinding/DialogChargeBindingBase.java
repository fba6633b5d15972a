/*
 * Holds the views of a charge dialog, including a nested binding for an included list layout,
 * together with a view model slot that a subclass fills.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RecyclerMergeBinding;

import com.android.doctorwang.patient.viewmodel.consult.dialog.DialogConsultChargeVModel;

public abstract class DialogChargeBindingBase extends ViewDataBinding {

    // views
    public final RecyclerMergeBinding includedBinding;
    public final TextView chargeText;
    public final TextView confirmText;


    // variables
    protected DialogConsultChargeVModel mViewModel;

    protected DialogChargeBindingBase(Object bindingComponent, View root
            , int localFieldCount
            , app.ui.binding.RecyclerMergeBinding includedBinding
            , android.widget.TextView chargeText
            , View spareView2
            , View spareView3
            , android.widget.TextView confirmText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        // Registers the included binding as a child, so its pending bindings run together with
        // this binding's; without it the included layout would need to be bound separately.
        setContainedBinding(includedBinding);
        this.chargeText = chargeText;
        this.confirmText = confirmText;
    }
}
