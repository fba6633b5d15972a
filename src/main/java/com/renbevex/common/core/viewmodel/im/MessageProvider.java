/*
 * Lets chat item view models expose the chat message they display.
 */
package com.renbevex.common.core.viewmodel.im;

import com.hyphenate.chat.EMMessage;

public interface MessageProvider {

  EMMessage getMessage();

}
