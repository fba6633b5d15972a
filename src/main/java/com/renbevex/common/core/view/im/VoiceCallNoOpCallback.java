package com.renbevex.common.core.view.im;

import l.Unit;
import l.c0.c.Function1;
import l.c0.d.Lambda;

/**
 * Shared callback for BindingNotify.bind on the voice screen. It ignores the value it gets.
 */
final class VoiceCallNoOpCallback extends Lambda implements Function1<Boolean, Unit> {
    public static final VoiceCallNoOpCallback INSTANCE = new VoiceCallNoOpCallback();

    VoiceCallNoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null Boolean throws NullPointerException.
        invoke(bool.booleanValue());
        return Unit.a;
    }

    public final void invoke(boolean z) {
    }
}
