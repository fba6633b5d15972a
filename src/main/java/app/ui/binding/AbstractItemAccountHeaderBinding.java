/*
 * Base class for an account header item binding that holds the header view model and four views:
 * the avatar image, name, level and description text. A subclass passes them in after mapping its
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountHeaderViewModel;

public abstract class AbstractItemAccountHeaderBinding extends ViewDataBinding {
  protected ItemAccountHeaderViewModel viewModel;

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView levelText;

  public final AppCompatTextView descriptionText;

  /**
   * Only the avatar and the three text views are stored in fields; the extra image view and the
   * background view passed in are not kept here.
   */
  protected AbstractItemAccountHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView background, AppCompatTextView nameText,
      AppCompatTextView levelText, AppCompatTextView descriptionText, View backgroundView) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.descriptionText = descriptionText;
  }
}
