/*
 * Abstract base for a chat-bubble item binding. A concrete subclass looks up the views and passes
 * them in. This class keeps the avatar, media image and time views as public final fields, next to
 * the protected model reference the subclass fills. The local field count goes straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.ItemChatBaseLeftMediaBubbleViewModel;

public abstract class ItemChatBaseLeftMediaBubbleBinding extends ViewDataBinding {

    protected ItemChatBaseLeftMediaBubbleViewModel model;

    public final ImageView ivImage;

    public final AppCompatImageView ivAvatar;
    public final TextView tvTime;

    protected ItemChatBaseLeftMediaBubbleBinding(
            Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivAvatar,
            ImageView ivImage,
            LinearLayout layoutFooter,
            TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvTime = tvTime;
    }
}
