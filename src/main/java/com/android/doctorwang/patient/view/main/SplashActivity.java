/*
 * The launch screen. onCreate shows PrivacyDialog until the "show_privacy" preference is true,
 * wiring its terms and privacy links to EULAActivity and PrivacyActivity and its proceed action to
 * initAndProceed. Once the flag is set, initAndProceed runs at once. initAndProceed initialises
 * push and IM once per AppContext, then calls the base startSplash. toNextPage routes to
 * MainActivity when a user is logged in, or to LoginActivity otherwise.
 */
package com.android.doctorwang.patient.view.main;

import android.content.Intent;
import android.os.Bundle;

import com.android.doctorwang.patient.context.AppContext;
import com.android.doctorwang.patient.view.account.EULAActivity;
import com.android.doctorwang.patient.view.account.PrivacyActivity;
import com.android.doctorwang.patient.view.login.LoginActivity;
import com.renbevex.common.core.view.common.dialog.PrivacyDialog;

import app.ui.ImManager;
import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.storage.PreferenceStore;
import app.profile.push.PushManager;
import app.design.api.DesignMarker;
import lib.common.ui.activity.splash.BaseSplashActivity;

public final class SplashActivity extends BaseSplashActivity implements DesignMarker {
    @Override
    public long getDelayMillis() {
        // Returns 500 ms as this screen's delay value to BaseSplashActivity.
        return 500L;
    }

    @Override
    public void toNextPage() {
        Intent intent;
        if (AppLogger.getInstance().isLogin()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            // Logged-out devices drop their push alias, undoing the alias MainActivity sets from
            // the user id.
            PushManager.Companion.getInstance().deleteAlias();
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    // One-time initialisation of push and IM, then continue the splash flow
    private final void initAndProceed() {
        // The flag lives on the AppContext singleton, so a re-created splash screen in the same
        // process skips repeat initialisation. The flag is set only after both init calls return.
        if (!AppContext.Companion.getInstance().getInitialized()) {
            PushManager.Companion.getInstance().init(AppContext.Companion.getInstance(), false);
            // ClearSessionAction is the callback that logs the user out through AppLogger.
            ImManager.init(AppContext.Companion.getInstance(), ClearSessionAction.INSTANCE);
            AppContext.Companion.getInstance().setInitialized(true);
        }
        startSplash();
    }

    /**
     * A bound reference to actionTermsClick. The activity passed to the constructor is kept as the
     * receiver, and getName and getSignature describe the target method for Kotlin reflection.
     * invoke calls that method and returns Unit.
     */
    final class EulaClickAction extends FunctionReference implements Function0 {
        @Override
        public final String getName() {
            return "actionTermsClick";
        }

        @Override
        public final String getSignature() {
            return "actionTermsClick()V";
        }

        @Override
        public Object invoke() {
            this.runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            ((SplashActivity) this.receiver).actionTermsClick();
        }

        @Override
        public final KClass getOwner() {
            return Reflection.getOrCreateKotlinClass(SplashActivity.class);
        }

        EulaClickAction(SplashActivity activity) {
            super(0, activity);
        }
    }

    /**
     * Same shape as EulaClickAction, but bound to actionPrivacyClick.
     */
    final class PrivacyClickAction extends FunctionReference implements Function0 {
        @Override
        public final String getName() {
            return "actionPrivacyClick";
        }

        @Override
        public final String getSignature() {
            return "actionPrivacyClick()V";
        }

        @Override
        public Object invoke() {
            this.runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            ((SplashActivity) this.receiver).actionPrivacyClick();
        }

        @Override
        public final KClass getOwner() {
            return Reflection.getOrCreateKotlinClass(SplashActivity.class);
        }

        PrivacyClickAction(SplashActivity activity) {
            super(0, activity);
        }
    }

    /**
     * An inner class, so it reaches its activity through SplashActivity.this rather than a stored
     * receiver. Invoking it is how the dialog's proceed choice leads to initAndProceed.
     */
    final class ProceedAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            this.runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            SplashActivity.this.initAndProceed();
        }

        ProceedAction() {
            super(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The privacy dialog is shown until the "show_privacy" flag is set
        if (!PreferenceStore.getBoolean("show_privacy", false)) {
            // 17 = Gravity.CENTER
            (new PrivacyDialog(this, 17, new EulaClickAction(this), new PrivacyClickAction(this), new ProceedAction())).show();
        } else {
            initAndProceed();
        }
    }

    public final void actionPrivacyClick() {
        PrivacyActivity.Companion.start(this);
    }

    public final void actionTermsClick() {
        EULAActivity.Companion.start(this);
    }
}
