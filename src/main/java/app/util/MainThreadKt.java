/*
 * Runs Kotlin functions on the main thread through one main-looper Handler that is created lazily.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主线程 Handler 工具
 */

public final class MainThreadKt {
    public static final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }


    /**
     * LazyKt.lazy defaults to synchronized initialisation, so the Handler is built once, on the
     * first getMainHandler call from any thread.
     */
    private static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    public static final void runOnMainThread(Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        // On the main looper f runs synchronously before this returns; on any other thread it is
        // queued and this returns at once.
        if (Looper.getMainLooper() == Looper.myLooper())
            f.invoke();
        else getMainHandler().post(new Runnable() {
            @Override
            public final void run() {
                f.invoke();
            }
        });
    }

    public static final void runDelayed(long delayMillis, Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        // Always posts, even from the main thread, so f runs no sooner than delayMillis.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                f.invoke();
            }
        }, delayMillis);
    }

    static {

        errorLogger = ThrowableLogger.INSTANCE;

    }

    /**
     * Set in the static block to ThrowableLogger.INSTANCE, which prints a throwable's stack trace.
     */
    private static final Function1<Throwable, Unit> errorLogger;
}
