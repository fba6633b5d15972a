/*
 * The signed-in main screen. When AppLogger has user info, onCreate sets the push alias to the
 * user's id and starts ForegroundService. bindViewModel turns off WebView debugging and clears
 * PushReceiver's suppression. Back presses go to BackPressHelper, with ExitHintAction as the hint
 * and DelayedRunAction as the timer. An activity result for request code 42 relaunches the app
 * through SplashActivity in a fresh process.
 */
package com.android.doctorwang.patient.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.receiver.PushReceiver;
import com.android.doctorwang.patient.service.ForegroundService;
import com.android.doctorwang.patient.viewmodel.main.activity.ActivityMainVModel;
import com.blankj.utilcode.util.BarUtils;
import com.renbevex.common.core.view.common.BaseActivity;

import app.log.AppLogger;
import app.databinding.ActivityMainBindingBase;

import io.galvafen.core.helper.activity.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.profile.push.PushManager;
import lib.common.util.BackPressHelper;

public final class MainActivity extends BaseActivity<ActivityMainBindingBase, ActivityMainVModel> {
    // Restarts the app from the splash screen and kills the current process
    private final void restartToSplash() {
        Intent intent = new Intent((Context) this, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        this.startActivity(intent);
        // The start request is sent before the process ends; killProcess and System.exit then drop
        // all in-memory state, so the app comes back only through SplashActivity.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public ActivityMainVModel createViewModel() {
        return new ActivityMainVModel();
    }

    @Override
    public void bindViewModel(ActivityMainVModel viewModel) {
        // Disables remote debugging of WebViews for the whole process and clears the PushReceiver
        // suppression flag.
        WebView.setWebContentsDebuggingEnabled(false);
        PushReceiver.Companion.setSuppressed(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the base handler; for 42, the result code and data are
        // ignored.
        if (requestCode == 42) {
            this.restartToSplash();
        }
    }

    // Press back twice to exit
    @Override
    public void onBackPressed() {
        // Hands over ActivityHelper and the two shared callbacks; the helper, not this class,
        // decides between showing the hint and exiting.
        BackPressHelper.handleBackPress$default(BackPressHelper.INSTANCE, 0L, ActivityHelper.INSTANCE, ExitHintAction.INSTANCE, DelayedRunAction.INSTANCE, 1, (Object) null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoTable userInfo = AppLogger.getInstance().getUserInfo();
        if (userInfo != null) {
            // The id is turned into a decimal string for the alias; for example, id 1024 gives
            // alias "1024". Without user info, neither the alias nor the service is set up.
            long id = Long.valueOf(userInfo.getId()).longValue();
            PushManager.Companion.getInstance().setAlias(String.valueOf(id));
            // The "Running in the background" notification goes up with the signed-in main screen.
            ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
        }

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.transparentStatusBar(this.getWindow());
    }

    public static final class Launcher {
        public final void start(Context context) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }

        private Launcher() {
        }

         public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final MainActivity.Launcher Companion = new MainActivity.Launcher((DefaultConstructorMarker)null);
}
