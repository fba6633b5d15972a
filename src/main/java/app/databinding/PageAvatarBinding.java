/*
 * Abstract base for an avatar page binding that keeps a name text view, an avatar image view and
 * the protected page view model. The constructor passes the root and the observed-slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.PageAvatarViewModel;

public abstract class PageAvatarBinding extends ViewDataBinding {
  public final TextView nameView;

  public final AppCompatImageView avatarImage;

  /**
   * Null until a subclass assigns it.
   */
  protected PageAvatarViewModel viewModel;

  protected PageAvatarBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      TextView nameView, AppCompatImageView avatarImage, AppCompatTextView avatarView) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.nameView = nameView;
    this.avatarImage = avatarImage;
  }
}
