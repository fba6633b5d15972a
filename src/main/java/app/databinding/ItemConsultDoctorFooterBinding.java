/*
 * Abstract binding base that keeps the one Button passed to its constructor and a protected view
 * model reference that subclasses fill; it performs no binding itself.
 */
package app.databinding;

import android.view.View;

public abstract class ItemConsultDoctorFooterBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button footerButton;

    protected com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorFooterVModel viewModel;
    protected ItemConsultDoctorFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button footerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerButton = footerButton;
    }

}
