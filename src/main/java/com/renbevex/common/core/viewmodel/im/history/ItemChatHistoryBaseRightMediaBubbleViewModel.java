/*
 * Backs a right-hand media bubble in chat history from one ChatHistoryResponse. Observable fields
 * serve data binding, and the getters read width, height and URL from the message body on each
 * call. getDefaultLoadingState builds the same resized URL as the left bubble. A click on the
 * image opens a full-size viewer. Attaching a view forwards to the no-argument onViewAttached hook
 * for subclasses.
 */
package com.renbevex.common.core.viewmodel.im.history;

import android.view.View;

import androidx.databinding.ObservableField;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity;

import app.binding.host.BindingHost;
import app.ui.R;
import app.ui.binding.MediaBubbleBaseBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.collections.CollectionsKt;

public class ItemChatHistoryBaseRightMediaBubbleViewModel extends BaseViewModel<BindingHost<MediaBubbleBaseBinding>> {

    private final ChatHistoryResponse history;
    private final ObservableField<String> aspectRatio;
    private final ObservableField<String> imageUrlData;
    private final ObservableField<String> loadingState;
    private final int layoutId;

    public ItemChatHistoryBaseRightMediaBubbleViewModel(ChatHistoryResponse message) {
        history = message;
        imageUrlData = new ObservableField<>();
        loadingState = new ObservableField<>();
        // Starts square, the same value getAspectRatio uses when no valid size is known.
        aspectRatio = new ObservableField<>("1:1");
        layoutId = R.layout.item_right_history_media_bubble;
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
        // Both sides must be positive: 800 by 600 gives "800:600", and anything else gives "1:1".
        if (width != null && width.intValue() > 0 && height != null && height.intValue() > 0) {
            return width + ":" + height;
        }
        return "1:1";
    }

    public final ObservableField<String> getImageUrlData() {
        return imageUrlData;
    }

    public final String getDefaultLoadingState() {
        Msgbody msgbody = history.getMsgbody();
        Integer width = msgbody != null ? msgbody.getWidth() : null;
        msgbody = history.getMsgbody();
        Integer height = msgbody != null ? msgbody.getHeight() : null;
        msgbody = history.getMsgbody();
        String url = msgbody != null ? msgbody.getUrl() : null;
        // Returns the URL with the resize suffix from buildResizeParam, which is empty for small
        // or unknown sizes.
        return url + buildResizeParam(url, width, height);
    }

    public final ObservableField<String> getAspectRatioData() {
        return aspectRatio;
    }

    public final ObservableField<String> getLoadingState() {
        return loadingState;
    }

    // Large images are scaled down to about 200px wide through the OSS resize parameter.
    public final String buildResizeParam(String url, Integer width, Integer height) {
        // The query is added only when both sides are at least 400. Width 1000 gives 200.0 / 1000
        // * 100 = 20, so "p_20" scales to 20 percent, which is 200px. The int cast truncates
        // fractions.
        if (url != null && width != null && height != null && width.intValue() >= 400 && height.intValue() >= 400) {
            return "?x-oss-process=image/resize,p_" + (int) (200.0 / width.intValue() * 100);
        }
        return "";
    }

    public final void onImageClick() {
        Msgbody msgbody = history.getMsgbody();
        String url = msgbody != null ? msgbody.getUrl() : null;
        if (url != null) {
            // The viewer gets the clicked URL plus a list holding only that URL, so just one image
            // can be shown. With no URL, nothing opens.
            GeneralBigImageActivity.Companion.start(getContext(), url, CollectionsKt.arrayListOf(new String[]{url}));
        }
    }

    public void onViewAttached() { }

    @Override
    public void onViewAttached(View view) {
        // Forwards to the no-argument hook so subclasses can override it without handling the
        // View.
        onViewAttached();
    }
}
