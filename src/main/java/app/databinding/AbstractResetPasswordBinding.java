package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractPasswordBinding;

import com.android.doctorwang.patient.viewmodel.login.activity.ActivityResetPasswordVModel;

/**
 * Holds the reset-password screen's views and two included password bindings. A subclass does the
 * binding.
 */
public abstract class AbstractResetPasswordBinding extends ViewDataBinding {

  public final Button mSubmitButton;

  public final FrameLayout mFlyHeader;

  protected ActivityResetPasswordVModel mModel;

  protected AbstractResetPasswordBinding(Object bindingComponent, View root, int localFieldCount
      , Button mSubmitButton
      , FrameLayout mFlyHeader
      , AbstractPasswordBinding mIncludeNewPassword
      , AbstractPasswordBinding mIncludeConfirmPassword
      , TextView tvPasswordTip
      ) {
    super(bindingComponent, root, localFieldCount);
    this.mSubmitButton = mSubmitButton;
    this.mFlyHeader = mFlyHeader;
    this.mIncludeNewPassword = mIncludeNewPassword;
    // Both includes use the same layout but are separate binding instances. Each is registered as
    // a child of this binding.
    setContainedBinding(this.mIncludeNewPassword);
    this.mIncludeConfirmPassword = mIncludeConfirmPassword;
    // The confirm include is registered separately from the new-password include, so each rebinds
    // independently.
    setContainedBinding(this.mIncludeConfirmPassword);
  }

  public final AbstractPasswordBinding mIncludeNewPassword;

  public final AbstractPasswordBinding mIncludeConfirmPassword;
}
