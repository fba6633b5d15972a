/*
 * Turns a stream error into a message for the message handler from ErrorHandlersProvider, then
 * passes the throwable to the throwable handler.
 */
package app.rx.transfer.impl;

import app.rx.config.ErrorHandlersProvider;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.ConnectException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NetworkErrorConsumer<T> implements Consumer<Throwable> {
   public static final NetworkErrorConsumer INSTANCE = new NetworkErrorConsumer<>();

   @Override
   public final void accept(Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      // A ConnectException always sends the same fixed text, whatever its message.
      if (throwable instanceof ConnectException) {
         Function1<String, Unit> connectMessageHandler = ErrorHandlersProvider.getInstance().getMessageHandler();
         if (connectMessageHandler != null) {
            connectMessageHandler.invoke("网络异常");
         }
      } else {
         String message = throwable.getMessage();
         // Other errors send their own message. For example, an IOException("timeout") sends
         // "timeout", while an error with a null message sends nothing.
         if (message != null) {
            Function1<String, Unit> messageHandler = ErrorHandlersProvider.getInstance().getMessageHandler();
            if (messageHandler != null) {
               messageHandler.invoke(message);
            }
         }
      }

      // Runs for every error, after any message, when a throwable handler is set.
      Function1<Throwable, Unit> throwableHandler = ErrorHandlersProvider.getInstance().getThrowableHandler();
      if (throwableHandler != null) {
         throwableHandler.invoke(throwable);
      }

   }
}
