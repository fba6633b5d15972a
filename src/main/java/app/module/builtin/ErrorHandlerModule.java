/*
 * On initialize, sets the shared printer to a new DebugLogger and then installs a handler on
 * RxJavaPlugins. RxJavaPlugins holds a single process-wide handler, so a later setErrorHandler
 * call anywhere replaces this one. The Factory ignores its parameters and creates a new instance
 * on each call.
 */
package app.module.builtin;

import android.app.Application;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Map;

import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.logconfig.DebugLogger;
import app.logging.PrinterHolder;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Installs the shared printer, and RxJava's handler for errors that no subscriber takes (the network stages have
 * shown them already), which would otherwise end the app.
 */
public final class ErrorHandlerModule implements Module {
    /**
     * Shared factory that ModuleRegistry uses to register this module.
     */
    public static final Factory FACTORY = new Factory(null);

    private ErrorHandlerModule() {
    }

    public /* synthetic */ ErrorHandlerModule(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // A new DebugLogger replaces whatever printer PrinterHolder held before.
        PrinterHolder.INSTANCE.setPrinter(new DebugLogger());
        // printStackTrace writes the trace to standard error and rethrows nothing, so the
        // undelivered error is swallowed rather than crashing the process.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    public static final class Factory implements ModuleFactory<ErrorHandlerModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, ErrorHandlerModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        public Pair<String, ErrorHandlerModule> asMap() {
            return ModuleFactory.DefaultImpls.asMap(this);
        }

        @Override
        public ErrorHandlerModule create(Map<String, ? extends Object> parameter) {
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            // Parameters are unused; each call gives a separate instance.
            return new ErrorHandlerModule(null);
        }
    }
}
