/*
 * Wires logging into the Rx error configuration. initialize fills a LogConfigBuilder with the
 * LogInfoAction, LogToastAction and LogErrorAction singletons and installs it through
 * ErrorHandlersProvider. The Factory ignores its parameters and returns a new module on each call.
 */
package app.module.builtin;

import android.app.Application;

import java.util.Map;

import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.log.LogConfigBuilder;
import app.rx.config.ErrorHandlersProvider;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerModule implements Module {
    public static final Factory FACTORY = new Factory(null);

    private LoggerModule() {
    }

    public /* synthetic */ LoggerModule(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // A fresh builder per initialize call; it is configured completely before install receives
        // it.
        LogConfigBuilder $this$install$iv = new LogConfigBuilder();
        // Info strings go to Logger.printObject.
        $this$install$iv.setInfoAction(LogInfoAction.INSTANCE);
        // Toast strings are shown through ToastHelper, which AppModule initialises.
        $this$install$iv.setToastAction(LogToastAction.INSTANCE);
        // Errors are logged by their toString at verbose level, so no stack trace is printed on
        // this path.
        $this$install$iv.setErrorAction(LogErrorAction.INSTANCE);
        // Install comes last, so the three actions are already set when the builder is handed
        // over.
        ErrorHandlersProvider.install($this$install$iv);
    }

    public static final class Factory implements ModuleFactory<LoggerModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, LoggerModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        public Pair<String, LoggerModule> asMap() {
            return ModuleFactory.DefaultImpls.asMap(this);
        }

        @Override
        public LoggerModule create(Map<String, ? extends Object> parameter) {
            // The map only has to be non-null; nothing in it is read.
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            return new LoggerModule(null);
        }
    }
}
