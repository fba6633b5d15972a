/*
 * Base binding for the forget-password screen. It holds the submit button, the input field, the
 * header container and the included verification-code binding, plus the
 * ActivityForgetPasswordVModel that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.VerificationCodeBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityForgetPasswordVModel;

public abstract class AbstractForgetPasswordBinding extends ViewDataBinding {

  public final Button mSubmitButton;

  public final EditText mInputEdit;

  public final FrameLayout flyHeader;

  protected ActivityForgetPasswordVModel mModel;

  protected AbstractForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
      , Button mSubmitButton
      , EditText mInputEdit
      , FrameLayout flyHeader
      , VerificationCodeBinding includeVerificationCode
      ) {
    super(bindingComponent, root, localFieldCount);
    this.mSubmitButton = mSubmitButton;
    this.mInputEdit = mInputEdit;
    this.flyHeader = flyHeader;
    this.includeVerificationCode = includeVerificationCode;
    // Marking the included binding as contained routes any rebind it requests through this
    // binding, so the verification-code layout updates along with the screen.
    setContainedBinding(this.includeVerificationCode);
  }

  public final VerificationCodeBinding includeVerificationCode;
}
