/*
 * Shows the history of a conversation from a ConversationParam passed under "data". Launcher.start
 * writes the param, and createViewModel reads it back to build ActivityChatHistoryViewModel,
 * throwing if it is missing. From onCreate to onDestroy the activity is registered with Aria. Its
 * proxy delivers finished or failed downloads to onDownloadComplete and onDownloadFail, which
 * dismiss the loading dialog and report image saves. Unlike ChatActivity, it sets no push
 * suppression flag and records no avatar.
 */
package com.android.doctorwang.patient.view.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.im.history.ActivityChatHistoryViewModel;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.renbevex.common.core.view.common.BaseActivity;

import app.call.ConversationParam;
import app.databinding.lib.ToastHelper;
import app.ui.ImManager;
import app.ui.LoadingDialogManager;
import app.ui.binding.ActivityBaseChatBinding;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryChatActivity extends BaseActivity<ActivityBaseChatBinding, ActivityChatHistoryViewModel> {

    public static final Launcher LAUNCHER = new Launcher((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(ActivityChatHistoryViewModel activityChatHistoryViewModel) {
        Intrinsics.checkParameterIsNotNull(activityChatHistoryViewModel, "viewModel");
    }

    /**
     * Invoked by the download listener proxy after Aria completes a task; the entity's string tag
     * selects what happens next.
     */
    public final void onDownloadComplete(DownloadTask task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        LoadingDialogManager.instance.dismiss();
        AbsEntity downloadEntity = task.getDownloadEntity();
        Intrinsics.checkExpressionValueIsNotNull(downloadEntity, "task.downloadEntity");
        String s = downloadEntity.getStr();
        if (s != null) {
            // The tag's hash code picks the case and equals confirms it. Only "SAVE" saves the
            // file at task.getFilePath() to the gallery and toasts success or failure. Every other
            // tag stops after the dialog is dismissed.
            switch (s.hashCode()) {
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
     * Every failure is shown as a failed save, regardless of the tag.
     */
    public final void onDownloadFail(DownloadTask task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        LoadingDialogManager.instance.dismiss();
        ToastHelper.toast(R.string.str_im_save_failed);
    }

    @Override
    public void onBackPressed() {
        // super is not called; back closes the screen through the view model's closePage.
        getViewModel().closePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy, so download callbacks reach this activity only
        // between creation and destruction.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    public ActivityChatHistoryViewModel createViewModel() {
        // A missing param throws a NullPointerException before any view model is created.
        ConversationParam param = (ConversationParam) getIntent().getParcelableExtra("data");
        if (param == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new ActivityChatHistoryViewModel(param);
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
            Intent intent = new Intent(context, HistoryChatActivity.class);
            intent.putExtra("data", param);
            context.startActivity(intent);
        }
    }
}
