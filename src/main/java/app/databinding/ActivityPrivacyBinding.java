/*
 * Gives the privacy screen binding public access to its flyContent container, and passes the root
 * and observable count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  public final FrameLayout flyContent;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyContent, FrameLayout flyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyContent = flyContent;
  }
}
