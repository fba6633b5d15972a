/*
 * Abstract base for the tip-dialog binding: it holds the view model that the subclass's setter
 * assigns, and it exposes the confirm button and title views taken from the subclass's mapped
 * bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralTipDialogVModel;

public abstract class GeneralTipDialogBindingBase extends ViewDataBinding {
    protected GeneralTipDialogVModel viewModel;
    public final TextView confirmButton;
    public final TextView titleView;

    protected GeneralTipDialogBindingBase(Object object, View view, int backupViewLen, TextView confirmButton,
                                          TextView titleView, View lineView) {
        super(object, view, backupViewLen);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }
}
