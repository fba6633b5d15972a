package app.ui.binding;

/**
 * Base binding for the chat media bubble. It exposes mediaImage and ivImage; the subclass sets
 * mViewModel and binds the remaining views.
 */
public abstract class ItemChatBubbleBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final androidx.appcompat.widget.AppCompatImageView mediaImage;
  public final android.widget.ImageView ivImage;
  protected com.renbevex.common.core.viewmodel.im.history.ItemChatHistoryBaseLeftMediaBubbleViewModel mViewModel;

  protected ItemChatBubbleBinding(Object bindingComponent,
      android.view.View root,
      int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView mediaImage,
      android.widget.ImageView ivImage) {
    super(bindingComponent, root, localFieldCount);
    this.mediaImage = mediaImage;
    this.ivImage = ivImage;
  }
}
