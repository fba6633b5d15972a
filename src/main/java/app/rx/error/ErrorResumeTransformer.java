package app.rx.error;

import app.rx.transfer.interceptor.Interceptor;

import j.b.a.b.g_2;

import l.c0.d.Intrinsics;

/**
 * <pre>
 *     desc   : 在出现错误时自动使用 ErrorHandler 转换
 *
 * </pre>
 */
public final class ErrorResumeTransformer<T> implements Interceptor<T> {
    @Override
    public g_2<T> intercept(g_2<T> observable) {
        Intrinsics.b(observable, "observable");
        return Interceptor.InterceptorDefaults.intercept(this, observable);
    }

    @Override
    public g_2<T> transform2(final g_2<T> observable) {
        Intrinsics.b(observable, "observable");
        // Every upstream error goes to ErrorHandler.INSTANCE, which decides which errors are
        // rewrapped.
        final g_2<T> errorHandled = observable.d(ErrorHandler.INSTANCE);
        Intrinsics.a(errorHandled, "observable\n            .…rror(error)\n            }");
        return errorHandled;
    }
}
