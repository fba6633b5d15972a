package app.rx.config;

import app.log.LogConfigBuilder;
import app.rx.callback.ErrorHandlers;

/**
 * Holds the installed error handlers for the Rx error stages. Until LoggerModule installs its
 * handlers, every handler is null.
 */
public final class ErrorHandlersProvider {

    private static ErrorHandlers handlers = new LogConfigBuilder();

    private ErrorHandlersProvider() {
    }

    public static void install(ErrorHandlers errorHandlers) {
        handlers = errorHandlers;
    }

    public static ErrorHandlers getInstance() {
        return handlers;
    }
}
