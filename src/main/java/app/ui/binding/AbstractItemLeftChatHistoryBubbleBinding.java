/*
 * Base binding for a left-side chat history bubble row. It keeps references to the avatar and
 * status image views, the bubble container, the name and content text views and a divider, plus a
 * nullable view model slot. The constructor stores each view handed to it and passes the
 * component, root and slot count to ViewDataBinding without binding anything itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;

public abstract class AbstractItemLeftChatHistoryBubbleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftAvatar;
    @NonNull
    public final LinearLayout bubbleContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView statusIcon;
    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    @Nullable
    protected ItemBaseLeftChatHistoryBubbleViewModel mModel;

    protected AbstractItemLeftChatHistoryBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftAvatar
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , LinearLayout bubbleContainer
        , TextView nameText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAvatar = leftAvatar;
        this.statusIcon = statusIcon;
        this.bubbleContainer = bubbleContainer;
        this.nameText = nameText;
        this.contentText = contentText;
        this.divider = divider;
    }
}
