/*
 * Zero-argument function object that creates a Handler on the main looper; its single INSTANCE is
 * the lazy initializer for the shared main-thread handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建主线程 Handler
 */

final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
