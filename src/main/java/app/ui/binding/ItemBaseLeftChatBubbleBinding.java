/*
 * Holds the view references of a chat bubble row: avatar, status icon, bubble container, name,
 * time and content text, and a divider. It also has the ItemBaseLeftChatBubbleViewModel field that
 * a subclass assigns to mModel. Every view is passed in through the constructor and kept in a
 * public final field, while the model field starts null and is not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemBaseLeftChatBubbleViewModel;

public abstract class ItemBaseLeftChatBubbleBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView leftAvatar;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final android.widget.LinearLayout bubbleContainer;
    public final android.widget.TextView nameText;
    public final TextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    public final android.view.View divider;
    /**
     * Protected so a subclass can assign and read it while binding; it is null until then.
     */
    protected ItemBaseLeftChatBubbleViewModel mModel;

    protected ItemBaseLeftChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView leftAvatar, androidx.appcompat.widget.AppCompatImageView statusIcon, android.widget.LinearLayout bubbleContainer, android.widget.TextView nameText, TextView timeText, androidx.appcompat.widget.AppCompatTextView contentText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAvatar = leftAvatar;
        this.statusIcon = statusIcon;
        this.bubbleContainer = bubbleContainer;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.divider = divider;
    }
}
