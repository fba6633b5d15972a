/*
 * View model for a received media chat bubble that holds one chat message. It reads url, width and
 * height from the message's ext map to give the layout an aspect ratio and a resized image URL. A
 * tap opens the full image, and a long press shows a save pop-up above the bubble. The binding,
 * long-click and recycle hooks do nothing here and are left for subclasses.
 */
package com.renbevex.common.core.viewmodel.im;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity;
import com.renbevex.common.core.view.im.PopUpButtonItem;

import app.ui.R;
import app.ui.binding.ItemChatBaseLeftMediaBubbleBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemChatBaseLeftMediaBubbleViewModel extends BaseViewModel<app.binding.host.BindingHost<ItemChatBaseLeftMediaBubbleBinding>> implements MessageProvider {

  private final EMMessage message;

  private final ObservableField<String> textData = new ObservableField<>();

  private final ObservableField<String> imageUrl = new ObservableField<>();

  /**
   * Starts at 1:1, the same fallback that getRatio uses.
   */
  private final ObservableField<String> defaultRatio = new ObservableField<>("1:1");

  private final ObservableBoolean progressVisible = new ObservableBoolean(false);

  private final ObservableBoolean menuVisible = new ObservableBoolean(false);

  private final ObservableField<String> statusText = new ObservableField<>();

  public ItemChatBaseLeftMediaBubbleViewModel(EMMessage message) {
    super();
    this.message = message;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_left_media_bubble;
  }

  @Override
  public void onViewAttached(View view) {
    // Binding work is handed to onBindView so that subclasses can fill the observable fields.
    onBindView();
  }

  @Override
  public EMMessage getMessage() {
    return message;
  }

  public final EMMessage getChatMessage() {
    return message;
  }

  public final ObservableField<String> getTextData() {
    return textData;
  }

  public final ObservableField<String> getImageUrl() {
    return imageUrl;
  }

  public final ObservableField<String> getDefaultRatio() {
    return defaultRatio;
  }

  public final ObservableBoolean getProgressVisible() {
    return progressVisible;
  }

  public final ObservableBoolean getMenuVisible() {
    return menuVisible;
  }

  public final ObservableField<String> getStatusText() {
    return statusText;
  }

  public void longClickCallback() {

  }

  public void onBindView() {

  }

  public void onRecycle() {

  }

  public final void onImageClick() {
    // With no url in ext nothing opens; otherwise the viewer gets the url and a one-item list
    // holding it.
    String url = (String) message.ext().get("url");
    if (url != null) {
      GeneralBigImageActivity.Companion.start(getContext(), url, kotlin.collections.CollectionsKt.arrayListOf(new String[]{url}));
    }
  }

  public void onLongClick() {
    PopUpButtonItem popUpButtonItem = new PopUpButtonItem(getContext(), new Function0<Unit>() {
      @Override
      public Unit invoke() {
        longClickCallback();
        return Unit.INSTANCE;
      }
    }, getString(R.string.str_im_save));
    ImageView anchor = getViewIF().getBinding().ivImage;
    View root = getViewIF().getBinding().getRoot();
    // A negative y offset of the root height plus dp_10 moves the pop-up from below the image to
    // above the whole bubble.
    popUpButtonItem.showAsDropDown(anchor, 0, -(root.getHeight() + getDimension(R.dimen.dp_10)), 0);
  }

  public final String getRatio() {
    Object width = message.ext().get("width");
    Object height = message.ext().get("height");
    Integer wd = IntegerConverter.toInteger(width);
    Integer ht = IntegerConverter.toInteger(height);
    // Both sizes must be an Integer or Long and positive: width 1080 and height 1920 give
    // 1080:1920, while a missing or zero size gives 1:1.
    if (wd != null && wd.intValue() > 0 && ht != null && ht.intValue() > 0) {
      return wd + ":" + ht;
    }
    return "1:1";
  }

  public final String buildResizeSuffix(String url, Integer width, Integer height) {
    if (url != null && width != null && height != null && width.intValue() >= 400 && height.intValue() >= 400) {
      // Width 800 gives 200.0 / 800 * 100 = 25, so the suffix ends in p_25. The cast drops any
      // fraction, so width 1500 gives 13.
      return "?x-oss-process=image/resize,p_" + (int) (200.0 / width.intValue() * 100);
    }
    //如果原图尺寸小于400像素，则不处理
    return "";
  }

  public final String checkUrlSuffix() {
    Object width = message.ext().get("width");
    Object height = message.ext().get("height");
    Integer wd = IntegerConverter.toInteger(width);
    Integer ht = IntegerConverter.toInteger(height);
    String url = (String) message.ext().get("url");
    // The suffix depends only on the sizes in ext, so a small or unsized image keeps its plain
    // url.
    return url + buildResizeSuffix(url, wd, ht);
  }

}
