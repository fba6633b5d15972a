/*
 * Error side effect for logging streams. It prints the stack trace, then passes the throwable and
 * then a prefixed text to the handlers from ErrorHandlersProvider.
 */
package app.rx.transfer.impl;

import app.rx.config.ErrorHandlersProvider;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ErrorLogConsumer<T> implements Consumer<Throwable> {
   public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

   @Override
   public final void accept(Throwable t) {
      t.printStackTrace();
      // The handlers are read on every error, so handlers set later still apply; each one may be
      // null and is then skipped.
      Function1<Throwable, Unit> throwableHandler = ErrorHandlersProvider.getInstance().getThrowableHandler();
      if (throwableHandler != null) {
         Intrinsics.checkExpressionValueIsNotNull(t, "it");
         throwableHandler.invoke(t);
      }

      Function1<String, Unit> logHandler = ErrorHandlersProvider.getInstance().getLogHandler();
      if (logHandler != null) {
         // A null message gives "ErrorLoggerProcessor:error:null" through string concatenation.
         logHandler.invoke("ErrorLoggerProcessor:error:" + t.getMessage());
      }

   }
}
