/*
 * Finishes ChatActivity through ActivityHelper.finishActivity, where the double cast only fits the
 * class literal to the parameter type. NavigateToChatAction runs it on the main thread after a
 * successful mark-read, which is how onRestart and the header's left button close the chat screen.
 */
package com.android.doctorwang.patient.viewmodel.im;

import androidx.activity.ComponentActivity;

import com.android.doctorwang.patient.view.im.ChatActivity;

import io.galvafen.core.helper.activity.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartChatActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public static final StartChatActivityAction INSTANCE = new StartChatActivityAction();

    StartChatActivityAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        ActivityHelper.INSTANCE.finishActivity((Class<ComponentActivity>) (Class) ChatActivity.class);
    }
}
