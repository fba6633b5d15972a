/*
 * View model for a system message row in a chat. When the view attaches, it formats the message
 * text into the observable field that the layout shows.
 */
package com.renbevex.common.core.viewmodel.im;

import android.view.View;

import androidx.databinding.ObservableField;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;

import app.chat.voice.VoiceTimeFormat;
import app.ui.R;
import app.ui.binding.AbstractItemSystemMessageBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public class ItemSystemMessageViewModel extends BaseViewModel<app.binding.host.BindingHost<AbstractItemSystemMessageBinding>> implements MessageProvider {

  private final EMMessage message;

  private final ObservableField<String> textData = new ObservableField<>();

  public ItemSystemMessageViewModel(EMMessage message) {
    super();
    this.message = message;
  }

  public final ObservableField<String> getTextData() {
    return textData;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_system_message;
  }

  @Override
  public EMMessage getMessage() {
    return message;
  }

  @Override
  public void onViewAttached(View view) {
    textData.set(formatMessageText());
  }

  public String formatMessageText() {
    EMMessageBody body = message.getBody();
    // A body that is not plain text gives no text, and the method then returns null.
    EMTextMessageBody textBody = body instanceof EMTextMessageBody ? (EMTextMessageBody) body : null;
    String text = textBody != null ? textBody.getMessage() : null;
    // text that already contains a line break is shown as it is, otherwise the time goes in front
    boolean value = text != null && kotlin.text.StringsKt.contains((CharSequence) text, (CharSequence) "\n", false);
    if (value) {
      return textBody.getMessage();
    }
    long localTime = message.localTime();
    if (textBody != null) {
      // Text without a line break gets the local time in front: for a body of Call ended, the
      // result is the formatted time, then a space, a line break, a space, and Call ended.
      return VoiceTimeFormat.format(Long.valueOf(localTime)) + " \n " + textBody.getMessage();
    }
    return null;
  }

}
