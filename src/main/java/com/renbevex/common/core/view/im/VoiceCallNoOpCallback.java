/*
 * Permission callback that drops the grant result. The boxed invoke unboxes its argument and
 * forwards it to an empty primitive overload. Every caller shares INSTANCE.
 */
package com.renbevex.common.core.view.im;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoiceCallNoOpCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final VoiceCallNoOpCallback INSTANCE = new VoiceCallNoOpCallback();

    VoiceCallNoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
    }
}
