/*
 * Base class for a right-side media chat bubble binding that holds the bubble view model, the
 * avatar image and the name text view, all passed in by a subclass's constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemChatBaseRightMediaBubbleViewModel;

public abstract class AbstractItemChatBaseRightMediaBubbleBinding extends ViewDataBinding {
  protected ItemChatBaseRightMediaBubbleViewModel viewModel;

  public final AppCompatImageView avatarImage;

  public final TextView nameText;

  /**
   * The bubble layout argument is not stored in a field here; only the avatar and name views are
   * kept.
   */
  protected AbstractItemChatBaseRightMediaBubbleBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatImageView avatarImage, LinearLayout bubbleLayout, TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
