/*
 * Follow-up that onRestart passes to markConversationRead: after a successful read request it runs
 * StartChatActivityAction on the main thread, which finishes the chat screen, and invoke returns
 * Unit after invoke2.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.util.MainThreadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateToChatAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NavigateToChatAction INSTANCE = new NavigateToChatAction();

    NavigateToChatAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        MainThreadKt.runOnMainThread(StartChatActivityAction.INSTANCE);
    }
}
