/*
 * Function object that shows a String through ToastHelper.toast. invoke casts its argument to
 * String, so other types throw ClassCastException, and it returns Unit.
 */
package app.module.builtin;

import app.databinding.lib.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogToastAction extends Lambda implements Function1 {
    /**
     * One shared instance, because the action holds no state.
     */
    public static final LogToastAction INSTANCE = new LogToastAction();

    LogToastAction() {
        super(1);
    }

    public final void showToast(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ToastHelper.toast(it);
    }

    @Override
    public Object invoke(Object o) {
        showToast((String) o);
        return Unit.INSTANCE;
    }
}
