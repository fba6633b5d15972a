/*
 * Holds the views of a right-side chat history bubble layout and the history bubble view model
 * that a subclass binds into them. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and keeps references to an avatar image, a status image,
 * a ConstraintLayout content area, title and time text views and a count label. Unlike the live
 * chat bubble binding there is no subtitle view, and the content area is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.history.ItemBaseRightChatHistoryBubbleViewModel;

public abstract class ChatHistoryBubbleRightBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;

    protected ItemBaseRightChatHistoryBubbleViewModel viewModel;

    protected ChatHistoryBubbleRightBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView avatarView,
            AppCompatImageView statusIcon,
            ConstraintLayout contentLayout,
            TextView titleText,
            TextView timeText,
            AppCompatTextView countText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
