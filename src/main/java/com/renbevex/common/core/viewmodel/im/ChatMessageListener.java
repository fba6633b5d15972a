/*
 * Callback contract for a chat session: start and stop notices, plus batches of received messages.
 */
package com.renbevex.common.core.viewmodel.im;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface ChatMessageListener {

  void onChatStart();

  void onChatStop();

  void onMessageReceived(List<? extends EMMessage> messages);

}
