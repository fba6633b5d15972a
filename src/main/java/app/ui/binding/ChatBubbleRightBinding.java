/*
 * Holds the views of a right-side chat bubble layout for data binding: an avatar image, a status
 * image, a content row, three text views and a count label, plus the bubble view model that a
 * subclass binds into them. The constructor only forwards the binding component, root view and
 * observed-field count to ViewDataBinding and stores the view references it is given; reading the
 * model and writing to views is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemBaseRightChatBubbleViewModel;

public abstract class ChatBubbleRightBinding extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public final AppCompatImageView statusIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final AppCompatTextView countText;

    protected ItemBaseRightChatBubbleViewModel viewModel;

    protected ChatBubbleRightBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView avatarView,
            AppCompatImageView statusIcon,
            LinearLayout contentLayout,
            TextView titleText, TextView subtitleText,
            TextView timeText,
            AppCompatTextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
