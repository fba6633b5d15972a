/*
 * Backs a verification-code input with a send button that counts down. The code text, button label
 * and enabled state are observables for the layout. startTimer begins a 60-second CountDownTimer
 * that disables the button and shows the remaining seconds on each tick; on finish it restores the
 * original label and enables the button. onSubmit runs the optional onComplete callback only while
 * the button is enabled. onLifecycleDestroy cancels the timer so no tick writes to the fields
 * after the page is gone.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.StringRes;
import app.ui.binding.VerificationCodeBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.binding.host.BindingHost;

public final class GeneralVerificationCodeVModel extends BaseViewModel<BindingHost<VerificationCodeBinding>> {
    /**
     * 布局文件
     */
    private final Lazy layoutIdLazy;

    /**
     * May be null; the no-argument constructor leaves it null, and onSubmit then does nothing.
     */
    private final Function0<Unit> onComplete;
    /**
     * 验证码输入框的文本
     */
    private ObservableField<String> code;
    /**
     * 验证码按钮文本
     */
    private ObservableField<String> buttonText;
    /**
     * 验证码按钮是否可用
     */
    private ObservableBoolean buttonEnabled;

    private final Lazy timerLazy;

    public GeneralVerificationCodeVModel() {
        // Passes mask 1, which the three-argument constructor turns into a null onComplete.
        this((Function0)null, 1, (DefaultConstructorMarker)null);
    }

    public GeneralVerificationCodeVModel(Function0<Unit> onComplete) {
        super();
        this.onComplete = onComplete;
        this.layoutIdLazy = LazyKt.lazy(VerificationCodeLayoutSupplier.INSTANCE);

        final class TimerFactory extends Lambda<CountDownTimer> implements Function0<CountDownTimer> {
            TimerFactory() {
                super(0);
            }

            @Override
            public final CountDownTimer invoke() {
                return GeneralVerificationCodeVModel.this.createCountDownTimer();
            }
        }
        // The timer is built on first use; onLifecycleDestroy also forces it into existence before
        // cancelling.
        this.timerLazy = LazyKt.lazy(new TimerFactory());
        this.code = new ObservableField<String>("");
        // Calls getString during construction, so string resources must be reachable when the view
        // model is created.
        this.buttonText = new ObservableField<String>(getString(StringRes.str_login_get_code));
        this.buttonEnabled = new ObservableBoolean(true);
    }

    public GeneralVerificationCodeVModel(Function0 onComplete, int mask, DefaultConstructorMarker defaultConstructor) {
        // Bit 1 of mask replaces the supplied callback with null; other bits are ignored.
        this((mask & 1) != 0 ? null : onComplete);
    }

    private final CountDownTimer getCountDownTimer() {
        return (CountDownTimer)this.timerLazy.getValue();
    }

    /**
     * 60秒倒计时，每秒更新按钮文本
     */
    private final CountDownTimer createCountDownTimer() {
        // The timer runs 60000 ms in total with a tick every 1000 ms, so the label steps down
        // about once per second.
        return new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                GeneralVerificationCodeVModel.this.getButtonEnabled().set(true);
                GeneralVerificationCodeVModel.this.getButtonText().set(GeneralVerificationCodeVModel.this.getString(StringRes.str_login_get_code));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                GeneralVerificationCodeVModel.this.getButtonEnabled().set(false);
                // The remaining time is cut to whole seconds; for example, 45800 ms formats as 45.
                GeneralVerificationCodeVModel.this.getButtonText().set(GeneralVerificationCodeVModel.this.formatString(StringRes.str_login_get_code_again, new Object[]{(int)(millisUntilFinished / 1000)}));
            }
        };

    }

    public final void onSubmit() {
        // The button is disabled only by onTick, so a submit made while a countdown is running is
        // dropped.
        if(!this.buttonEnabled.get()) {
            return;
        }
        Function0<Unit> cb = this.onComplete;
        if (cb != null) {
            cb.invoke();
        }
    }

    public final ObservableBoolean getButtonEnabled() {
        return this.buttonEnabled;
    }

    public final String getCode() {
        return this.code.get();
    }

    public final ObservableField<String> getCodeObservable() {
        return this.code;
    }

    public final ObservableField<String> getButtonText() {
        return this.buttonText;
    }


    /**
     * Creates the timer on the first call and starts it; the button stays enabled until the first
     * tick runs.
     */
    public final void startTimer() {
        this.getCountDownTimer().start();
    }


    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return (Integer) this.layoutIdLazy.getValue();
    }



    @Override
    public void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        this.getCountDownTimer().cancel();
    }
}
