package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewPagerBinding;
import com.android.doctorwang.patient.viewmodel.login.activity.ActivityLoginVModel;

/**
 * Base for the login layout. toolbarBinding is the binding of an included layout, not a plain
 * view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final CheckBox agreementCheckBox;

  public final FrameLayout contentFrame;

  public final ViewPagerBinding toolbarBinding;

  public final LinearLayout tabLayout;

  public final TextView registerView;

  public final TextView forgetView;

  protected ActivityLoginVModel viewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      Button loginButton, CheckBox agreementCheckBox, FrameLayout contentFrame,
      ViewPagerBinding toolbarBinding, LinearLayout privacyLayout, LinearLayout tabLayout,
      TextView registerView, TextView forgetView) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.contentFrame = contentFrame;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.toolbarBinding);
    this.tabLayout = tabLayout;
    this.registerView = registerView;
    this.forgetView = forgetView;
  }
}
