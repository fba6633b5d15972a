/*
 * Base binding for the reset-password screen. It holds the submit button, the header container and
 * two bindings of the same included password layout, one for the password and one for entering it
 * again. It also holds the ActivityResetPasswordVModel that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityResetPasswordVModel;

public abstract class AbstractResetPasswordBinding extends ViewDataBinding {

  public final Button mSubmitButton;

  public final FrameLayout flyHeader;

  protected ActivityResetPasswordVModel mModel;

  protected AbstractResetPasswordBinding(Object bindingComponent, View root, int localFieldCount
      , Button mSubmitButton
      , FrameLayout flyHeader
      , AbstractPasswordBinding includePassword
      , AbstractPasswordBinding includePasswordAgain
      , TextView tvPasswordTip
      ) {
    super(bindingComponent, root, localFieldCount);
    this.mSubmitButton = mSubmitButton;
    this.flyHeader = flyHeader;
    this.includePassword = includePassword;
    // Each included binding is marked as contained right after it is stored, so rebinds it
    // requests go through this binding.
    setContainedBinding(this.includePassword);
    this.includePasswordAgain = includePasswordAgain;
    setContainedBinding(this.includePasswordAgain);
  }

  public final AbstractPasswordBinding includePassword;

  public final AbstractPasswordBinding includePasswordAgain;
}
