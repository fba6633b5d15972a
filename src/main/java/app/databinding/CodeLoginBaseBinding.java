/*
 * Holds the code-login layout's edit text, its included verification-code binding and the login
 * item view model, for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.VerificationCodeBinding;

import com.android.doctorwang.patient.viewmodel.login.item.ItemCodeLoginVModel;

public abstract class CodeLoginBaseBinding extends ViewDataBinding {
    public final EditText codeEdit;
    public final VerificationCodeBinding includeVerificationCode;
    protected ItemCodeLoginVModel viewModel;

    protected CodeLoginBaseBinding(Object component, View root, int i, EditText codeEdit, VerificationCodeBinding includeVerificationCode) {
        super(component, root, i);
        this.codeEdit = codeEdit;
        this.includeVerificationCode = includeVerificationCode;
        // Marks the included binding as contained, so its rebind requests go up to this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.includeVerificationCode);
    }
}
