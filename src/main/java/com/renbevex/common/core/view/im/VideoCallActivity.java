/*
 * Hosts a video call screen and ties its lifecycle to FloatWindowService. onPause, onResume and
 * onDestroy each start that service with a different set of flags. createViewModel builds the
 * call's view model from Intent extras. The back key minimizes the call instead of finishing the
 * activity. Leaving through the user-leave hint pauses the video.
 */
package com.renbevex.common.core.view.im;

import android.content.Intent;
import android.os.Bundle;

import com.renbevex.common.core.service.FloatWindowService;
import com.renbevex.common.core.view.common.BaseActivity;
import com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel;

import io.galvafen.permission.PermissionHelper;
import app.call.CallSessionParam;
import app.ui.NotificationHelper;
import app.ui.binding.ActivityVideoCallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallActivity extends BaseActivity<ActivityVideoCallBinding, ActivityVideoCallViewModel> {

    @Override
    public void bindViewModel(ActivityVideoCallViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        // Clears the call notification as soon as the view model is bound.
        NotificationHelper.INSTANCE.cancelNotification(this);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back does not finish the activity; the view model's
        // minimizeToFloatWindow decides what happens.
        getViewModel().minimizeToFloatWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(6815872);
        // The permission result is handed to a callback that ignores it.
        PermissionHelper.requestPermission(this, VideoCallNoOpCallback.INSTANCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown call: the third flag is true here, while onResume passes false.
        FloatWindowService.Companion.start(this, false, true, null);
    }

    @Override
    protected void onPause() {
        // If the view model marked itself finishing, this pause only clears the mark and skips the
        // service. Otherwise the service is started with the first flag set and this task's id.
        if (getViewModel().isFinishing()) {
            getViewModel().setFinishing(false);
        } else {
            FloatWindowService.Companion.start(this, true, false, Integer.valueOf(getTaskId()));
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same call as onDestroy except that the third flag is false.
        FloatWindowService.Companion.start(this, false, false, null);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        getViewModel().pauseVideo();
    }

    @Override
    public ActivityVideoCallViewModel createViewModel() {
        String stringExtra = getIntent().getStringExtra("username");
        // A missing username becomes "", but nickname and avatar stay nullable for this screen.
        if (stringExtra == null) {
            stringExtra = "";
        }
        boolean booleanExtra = getIntent().getBooleanExtra("isComingCall", false);
        CallSessionParam param = (CallSessionParam) getIntent().getParcelableExtra("data");
        String nickname = getIntent().getStringExtra("nickname");
        String avatar = getIntent().getStringExtra("avatar");
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull((Object) intent, "intent");
        Bundle extras = intent.getExtras();
        // userid is read only when extras exist. With extras present but no "userid" key, getInt
        // gives 0, not null.
        return new ActivityVideoCallViewModel(stringExtra, booleanExtra, nickname, avatar, extras != null ? Integer.valueOf(extras.getInt("userid")) : null, param);
    }
}
