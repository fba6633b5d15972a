/*
 * Wraps one system message response as a list row using the item_message layout. The title and
 * content are copied into observable fields once, in the constructor, and no method shown here
 * sets them again. The row's binding reads them through getTitle and getContent.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import androidx.databinding.ObservableField;

import app.binding.host.BindingHost;
import app.databinding.MessageItemBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.SystemMessageResponse;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public final class ItemMessageViewModel extends BaseViewModel<BindingHost<MessageItemBinding>> {
    private final SystemMessageResponse message;
    private final int layoutId;
    private final ObservableField<String> title;
    private final ObservableField<String> content;

    /**
     * entity must not be null, because its getters are called directly. The fields keep the values
     * the response held at construction.
     */
    public ItemMessageViewModel(SystemMessageResponse entity) {
        this.message = entity;
        this.layoutId = R.layout.item_message;
        this.title = new ObservableField<String>(entity.getTitle());
        this.content = new ObservableField<>(this.message.getContent());
    }

    public final void refresh() {
    }

    public final ObservableField<String> getContent() {
        return this.content;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
