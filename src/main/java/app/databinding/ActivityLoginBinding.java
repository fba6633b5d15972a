/*
 * Abstract base for the login screen binding. It holds typed references to a login button, a
 * checkbox, a header frame, a tab row, two text links and an included pager binding, plus the
 * protected view model that a subclass assigns and uses.
 */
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
 * Base for the login layout. includeViewpager is the binding of an included layout, not a plain
 * view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final CheckBox checkbox;

  public final FrameLayout flyHeader;

  public final ViewPagerBinding includeViewpager;

  public final LinearLayout llyTab;

  public final TextView registerView;

  public final TextView forgetView;

  /**
   * Assigned by the subclass's setViewModel; null until then.
   */
  protected ActivityLoginVModel viewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      Button loginButton, CheckBox checkbox, FrameLayout flyHeader,
      ViewPagerBinding includeViewpager, LinearLayout privacyLayout, LinearLayout llyTab,
      TextView registerView, TextView forgetView) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.loginButton = loginButton;
    this.checkbox = checkbox;
    this.flyHeader = flyHeader;
    this.includeViewpager = includeViewpager;
    // Registers the included binding as a child of this one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.includeViewpager);
    this.llyTab = llyTab;
    this.registerView = registerView;
    this.forgetView = forgetView;
  }
}
