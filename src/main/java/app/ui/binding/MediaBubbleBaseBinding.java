/*
 * Abstract binding base for a right-side media bubble that keeps the avatar image view and a
 * protected view model field for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseRightMediaBubbleViewModel;

public abstract class MediaBubbleBaseBinding extends ViewDataBinding {


    public final AppCompatImageView avatarImage;




    /**
     * Starts as null; nothing in this class assigns it.
     */
    protected ItemChatHistoryBaseRightMediaBubbleViewModel viewModel;

    protected MediaBubbleBaseBinding(Object dataBindingComponent, View root_, int localFieldCount
        , AppCompatImageView avatarImage
    ) {
        super(dataBindingComponent, root_, localFieldCount);

        this.avatarImage = avatarImage;


    }
}
