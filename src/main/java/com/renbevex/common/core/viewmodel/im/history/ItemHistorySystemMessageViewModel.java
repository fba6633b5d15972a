/*
 * Shows the text of one system message from chat history. The content is read from the message
 * body into an observable field when the object is built, and read again each time a view
 * attaches.
 */
package com.renbevex.common.core.viewmodel.im.history;

import android.view.View;

import androidx.databinding.ObservableField;

import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;

import app.binding.host.BindingHost;
import app.ui.R;
import app.ui.binding.ItemHistorySystemMessageBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public class ItemHistorySystemMessageViewModel extends BaseViewModel<BindingHost<ItemHistorySystemMessageBinding>> {

    private final ChatHistoryResponse message;
    private final ObservableField<String> contentData;
    private final int layoutId;

    public ItemHistorySystemMessageViewModel(ChatHistoryResponse message) {
        this.message = message;
        Msgbody msgbody = message.getMsgbody();
        // A missing message body gives a null content value.
        contentData = new ObservableField<>(msgbody != null ? msgbody.getContent() : null);
        layoutId = R.layout.item_history_system_message;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final ObservableField<String> getContentData() {
        return contentData;
    }

    @Override
    public void onViewAttached(View view) {
        Msgbody msgbody = message.getMsgbody();
        // Reading again on every attach keeps the field in step with changes made to the message
        // body after construction.
        contentData.set(msgbody != null ? msgbody.getContent() : null);
    }
}
