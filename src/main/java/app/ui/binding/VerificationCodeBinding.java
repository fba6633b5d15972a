/*
 * Base binding for a verification code layout, holding the codeInput EditText, the sendCodeText
 * TextView and a GeneralVerificationCodeVModel field that subclasses fill in. The constructor
 * forwards to ViewDataBinding and stores both view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    protected GeneralVerificationCodeVModel model;

    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendCodeText;

    protected VerificationCodeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText codeInput,
            TextView sendCodeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
    }
}
