/*
 * Hosts a voice call screen and ties its lifecycle to FloatWindowService. Pause, resume and
 * destroy each start that service, and the third flag is true in all of them. createViewModel
 * builds the view model from Intent extras and replaces any missing string with "". The back key
 * minimizes the call instead of finishing the activity.
 */
package com.renbevex.common.core.view.im;

import android.content.Intent;
import android.os.Bundle;

import com.renbevex.common.core.service.FloatWindowService;
import com.renbevex.common.core.view.common.BaseActivity;
import com.renbevex.common.core.viewmodel.im.ActivityVoiceCallViewModel;

import io.galvafen.permission.PermissionHelper;
import app.call.CallSessionParam;
import app.ui.NotificationHelper;
import app.ui.binding.ActivityVoiceCallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallActivity extends BaseActivity<ActivityVoiceCallBinding, ActivityVoiceCallViewModel> {

    @Override
    public void bindViewModel(ActivityVoiceCallViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        // Clears the call notification once the view model is bound.
        NotificationHelper.INSTANCE.cancelNotification(this);
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back never finishes the activity; minimizeToFloatWindow handles
        // it.
        getViewModel().minimizeToFloatWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(6815872);
        // The permission outcome goes to a callback that ignores it.
        PermissionHelper.requestPermission(this, VoiceCallNoOpCallback.INSTANCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatWindowService.Companion.start(this, false, true, null);
    }

    @Override
    protected void onPause() {
        // If the view model has its finished mark set, this pause only clears the mark. Otherwise
        // the service is started with the task id and the first two flags set.
        if (getViewModel().getFinished()) {
            getViewModel().setFinished(false);
        } else {
            FloatWindowService.Companion.start(this, true, true, Integer.valueOf(getTaskId()));
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and destroy make the identical call (false, true, null).
        FloatWindowService.Companion.start(this, false, true, null);
    }

    @Override
    public ActivityVoiceCallViewModel createViewModel() {
        String stringExtra = getIntent().getStringExtra("username");
        // Username, nickname and avatar all fall back to "", so the view model never receives null
        // strings.
        if (stringExtra == null) {
            stringExtra = "";
        }
        boolean booleanExtra = getIntent().getBooleanExtra("isComingCall", false);
        CallSessionParam param = (CallSessionParam) getIntent().getParcelableExtra("data");
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname == null) {
            nickname = "";
        }
        String avatar = getIntent().getStringExtra("avatar");
        if (avatar == null) {
            avatar = "";
        }
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull((Object) intent, "intent");
        Bundle extras = intent.getExtras();
        // userid is boxed only when extras exist. If extras exist but the key is absent, the value
        // is 0. If there are no extras at all, it is null.
        return new ActivityVoiceCallViewModel(stringExtra, booleanExtra, nickname, avatar, extras != null ? Integer.valueOf(extras.getInt("userid")) : null, param);
    }
}
