/*
 * Read-only chat history screen built on the base chat activity view model. It binds a
 * ChatHistoryContentViewModel into the left panel as the chat view and a title header with a back
 * action into the right panel, and it leaves the flex panel empty. On start it publishes the
 * conversation avatar to MessageFactory, on pause it stops voice playback, and on destroy it
 * clears that avatar. Item view models built while the screen is visible can therefore read the
 * avatar.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import android.view.ViewGroup;

import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;
import com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel;
import com.renbevex.common.core.viewmodel.im.ChatMessageListener;

import app.call.ConversationParam;
import app.chat.message.MessageFactory;
import app.chat.voice.VoicePlayer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

/**
 * 历史聊天记录
 */
public final class ActivityChatHistoryViewModel extends ActivityBaseChatViewModel {

    private Disposable disposable;
    private final ConversationParam chatParams;
    /**
     * Created once in the constructor and returned from getChatView, so the base class and the
     * left panel share the same instance.
     */
    private final ChatHistoryContentViewModel contentViewModel;

    /**
     * Read-only history screen: the input bar is hidden, and recorded voice and the footer are
     * ignored. super() runs first, so a null param fails on getImUserName before the name check.
     */
    public ActivityChatHistoryViewModel(ConversationParam chatParam) {
        super(chatParam.getImUserName());
        Intrinsics.checkParameterIsNotNull(chatParam, "param");
        this.chatParams = chatParam;
        this.contentViewModel = new ChatHistoryContentViewModel(this.chatParams);
    }

    private final GeneralHeaderVModel createHeader() {
        GeneralHeaderVModel model = new GeneralHeaderVModel();
        model.getTitleText().set(this.chatParams.getNickName());
        model.setOnLeftClick(new CloseAction());
        model.getLeftVisible().set(true);
        // The header shows the peer's nickname and a visible back button that finishes the
        // activity; the right action is hidden.
        model.setRightVisible(false);
        return model;
    }

    private final void hideInputBar() {
        // The whole step is setting the base moreEnabled flag to true; runs from onBindViews.
        getMoreEnabled().set(true);
    }

    @Override
    public ChatMessageListener getChatView() {
        return contentViewModel;
    }

    @Override
    public void sendVoice(File file, int time) {
        Intrinsics.checkParameterIsNotNull(file, "file");
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public void onLeftPanelReady(ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Binding the same contentViewModel that getChatView returns keeps the list shown in the
        // panel and the listener the base class talks to as one object.
        ViewModelBinder.INSTANCE.bind(container, this, this.contentViewModel);
    }

    @Override
    public void onRightPanelReady(ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        ViewModelBinder.INSTANCE.bind(container, this, createHeader());
    }

    @Override
    public void onFlexPanelReady(ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(container, "container");
    }

    @Override
    public void onBindViews() {
        hideInputBar();
    }

    @Override
    public void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the shared avatar on destroy stops later screens from reading this
        // conversation's avatar from MessageFactory.
        MessageFactory.INSTANCE.setCurrentAvatar(null);
    }

    @Override
    public void onLifecyclePause() {
        super.onLifecyclePause();
        // Stops any playing voice message so audio does not continue while the screen is in the
        // background.
        VoicePlayer.INSTANCE.stop();
    }

    @Override
    public void onLifecycleStart() {
        super.onLifecycleStart();
        // Set on every start rather than once, so returning to the screen publishes the avatar
        // again even after it was cleared.
        MessageFactory.INSTANCE.setCurrentAvatar(this.chatParams.getAvatar());
    }

    public void closePage() {
        // Finishes the activity the same way the header's back action does.
        getViewIF().getActivity().finish();
    }

    /**
     * 标题栏返回：关闭当前页面
     */
    private final class CloseAction extends Lambda<Unit> implements Function0<Unit> {

        CloseAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            getViewIF().getActivity().finish();
            return Unit.INSTANCE;
        }
    }

}
