/*
 * Hosts a chat conversation built from a ConversationParam passed under "data". Launcher.start or
 * createIntent writes the param, and createViewModel reads it back, records its avatar in
 * MessageFactory and builds ActivityChatViewModel. The activity is registered with Aria for
 * downloads from onCreate to onDestroy. Its listener proxy forwards finished and failed tasks to
 * onDownloadComplete and onDownloadFail, which dismiss the loading dialog and report image saves.
 * While resumed, the activity sets PushReceiver's suppressed flag, and it clears the flag again on
 * pause, stop and destroy.
 */
package com.android.doctorwang.patient.view.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.receiver.PushReceiver;
import com.android.doctorwang.patient.viewmodel.im.ActivityChatViewModel;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.renbevex.common.core.view.common.BaseActivity;

import app.call.ConversationParam;
import app.chat.message.MessageFactory;
import app.databinding.lib.ToastHelper;
import app.ui.ImManager;
import app.ui.LoadingDialogManager;
import app.ui.binding.ActivityBaseChatBinding;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActivity extends BaseActivity<ActivityBaseChatBinding, ActivityChatViewModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityChatViewModel activityChatViewModel) {
        Intrinsics.checkParameterIsNotNull(activityChatViewModel, "viewModel");
    }

    /**
     * Called through the download listener proxy once Aria finishes a task; the entity's string
     * tag selects what follows.
     */
    public final void onDownloadComplete(DownloadTask task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        LoadingDialogManager.instance.dismiss();
        AbsEntity downloadEntity = task.getDownloadEntity();
        Intrinsics.checkExpressionValueIsNotNull(downloadEntity, "task.downloadEntity");
        String s = downloadEntity.getStr();
        if (s != null) {
            // The switch picks a case from the tag's hash code and then confirms it with equals.
            // Only "SAVE" does more work: it saves the downloaded file to the gallery and toasts
            // success or failure. Any other tag, including "FORWARD", ends after the loading
            // dialog is dismissed.
            switch (s.hashCode()) {
                case 40836773:
                    s.equals("FORWARD");
                    break;
                case 2537853:
                    if (s.equals("SAVE")) {
                        if (ImManager.INSTANCE.saveImageToGallery(this, new File(task.getFilePath()))) {
                            ToastHelper.toast(R.string.str_im_save_succeed);
                            break;
                        } else {
                            ToastHelper.toast(R.string.str_im_save_failed);
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Every failed download is reported as a failed save, whatever the entity's tag.
     */
    public final void onDownloadFail(DownloadTask task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        LoadingDialogManager.instance.dismiss();
        ToastHelper.toast(R.string.str_im_save_failed);
    }

    @Override
    public void onBackPressed() {
        // super is not called: like the header's back, back marks the conversation read and then
        // finishes the activity through the view model.
        getViewModel().onRestart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets the proxy route this activity's download callbacks; it is paired with
        // unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here as well as in onPause and onStop leaves it false however the
        // activity leaves the foreground.
        PushReceiver.Companion.setSuppressed(false);
        Aria.download(this).unRegister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PushReceiver.Companion.setSuppressed(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true only while the activity is resumed; each later lifecycle step resets it
        // to false.
        PushReceiver.Companion.setSuppressed(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PushReceiver.Companion.setSuppressed(false);
    }

    @Override
    public ActivityChatViewModel createViewModel() {
        ConversationParam param = (ConversationParam) getIntent().getParcelableExtra("data");
        // The avatar is recorded before the null check, so a missing param sets it to null and
        // then throws.
        MessageFactory.INSTANCE.setCurrentAvatar(param != null ? param.getAvatar() : null);
        if (param == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new ActivityChatViewModel(param);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, ConversationParam param) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(param, "param");
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("data", param);
            context.startActivity(intent);
        }

        /**
         * Builds the same Intent that start would send, but returns it without launching anything.
         */
        public final Intent createIntent(Context context, ConversationParam param) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(param, "param");
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("data", param);
            return intent;
        }
    }
}
