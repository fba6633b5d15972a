/*
 * Backs a left-hand media bubble in chat history from one ChatHistoryResponse. It exposes
 * observable fields for data binding, plus getters that read width, height and URL from the
 * message body on each call. getImageUrl adds a resize query from buildResizeParam for large
 * images. showMenu opens a save popup above the bound image, and its action runs
 * longClickCallback. Attaching a view runs onBindHistoryMedia, and subclasses can override these
 * empty hooks.
 */
package com.renbevex.common.core.viewmodel.im.history;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.view.im.PopUpButtonItem;

import app.binding.host.BindingHost;
import app.popup.LifecyclePopupWindow;
import app.ui.R;
import app.ui.binding.ItemChatBubbleBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;

public class ItemChatHistoryBaseLeftMediaBubbleViewModel extends BaseViewModel<BindingHost<ItemChatBubbleBinding>> {

    private final ChatHistoryResponse history;
    private final ObservableField<String> aspectRatio;
    private final ObservableField<String> imageUrlData;
    private final ObservableBoolean progressVisible;
    private final ObservableField<String> loadingState;
    private final int layoutId;

    public ItemChatHistoryBaseLeftMediaBubbleViewModel(ChatHistoryResponse message) {
        history = message;
        imageUrlData = new ObservableField<>();
        loadingState = new ObservableField<>();
        // Starts square, the same value getAspectRatio uses when no valid size is known.
        aspectRatio = new ObservableField<>("1:1");
        progressVisible = new ObservableBoolean(false);
        layoutId = R.layout.item_left_history_media_bubble;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final String getAspectRatio() {
        Msgbody msgbody = history.getMsgbody();
        Integer width = msgbody != null ? msgbody.getWidth() : null;
        msgbody = history.getMsgbody();
        Integer height = msgbody != null ? msgbody.getHeight() : null;
        // Both sides must be positive: 800 by 600 gives "800:600", while a missing body, a missing
        // side or a zero side gives "1:1".
        if (width != null && width.intValue() > 0 && height != null && height.intValue() > 0) {
            return width + ":" + height;
        }
        return "1:1";
    }

    public final ObservableField<String> getImageUrlData() {
        return imageUrlData;
    }

    public final String getImageUrl() {
        Msgbody msgbody = history.getMsgbody();
        Integer width = msgbody != null ? msgbody.getWidth() : null;
        msgbody = history.getMsgbody();
        Integer height = msgbody != null ? msgbody.getHeight() : null;
        msgbody = history.getMsgbody();
        String url = msgbody != null ? msgbody.getUrl() : null;
        // For small or unknown sizes the suffix is empty, so the plain URL comes back.
        return url + buildResizeParam(url, width, height);
    }

    public final ObservableField<String> getAspectRatioData() {
        return aspectRatio;
    }

    public final ObservableBoolean getProgressVisible() {
        return progressVisible;
    }

    public final ObservableField<String> getLoadingState() {
        return loadingState;
    }

    // Large images are scaled down to about 200px wide through the OSS resize parameter.
    public final String buildResizeParam(String url, Integer width, Integer height) {
        // The query is added only when both sides are at least 400. Width 800 gives 200.0 / 800 *
        // 100 = 25, so "p_25" scales to 25 percent, which is 200px. The int cast truncates, so
        // width 1500 gives 13.33 and "p_13".
        if (url != null && width != null && height != null && width.intValue() >= 400 && height.intValue() >= 400) {
            return "?x-oss-process=image/resize,p_" + (int) (200.0 / width.intValue() * 100);
        }
        return "";
    }

    public final void onImageClick() { }

    public void onItemClick() { }

    public void onBindHistoryMedia() { }

    public void longClickCallback() { }

    public void onLongClick() { }

    public void showMenu() {
        // The action returns Unit.INSTANCE because it is a Kotlin function that returns Unit.
        LifecyclePopupWindow popup = new PopUpButtonItem(getContext(), () -> {
            longClickCallback();
            return Unit.INSTANCE;
        }, getString(R.string.str_im_save));
        ImageView image = getViewIF().getBinding().ivImage;
        View root = getViewIF().getBinding().getRoot();
        // The negative y offset lifts the popup from the image's lower edge by the root's height
        // plus 10dp, so it opens above the bubble.
        popup.showAsDropDown(image, 0, -(root.getHeight() + getDimension(R.dimen.dp_10)), 0);
    }

    @Override
    public void onViewAttached(View view) {
        onBindHistoryMedia();
    }
}
