/*
 * Drives the SMS-code login item. It holds a phone field prefilled from stored preferences and a
 * verification code sub-model that is given a function reference to checkPhone. checkPhone
 * validates the number locally and asks the server whether it is registered. Only on a true answer
 * does it call sendVerificationCode, which validates again and requests a code. A successful send
 * starts the sub-model's timer. Both requests show a loading dialog on subscribe, dismiss it in
 * doFinally, and add their subscriptions to the view model's composite disposable. The sub-model
 * is bound to includeVerificationCode when the view attaches.
 */
package com.android.doctorwang.patient.viewmodel.login.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.http.response.SendMessageResponse;
import com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel;

import app.config.provider.ConfigProvider;
import app.databinding.CodeLoginBaseBinding;
import app.api.service.PortalApi;
import app.api.rx.ResultTransformer;
import app.ui.LoadingDialogManager;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.storage.PreferenceStore;
import app.binding.host.BindingHost;
import app.rx.transfer.TransferFactory;
import app.paging.rx.PageTransformers;
import app.util.PhoneValidationKt;
import app.databinding.lib.ToastHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ItemCodeLoginVModel extends BaseViewModel<BindingHost<CodeLoginBaseBinding>> {
    private ObservableField<String> phone;

    private final GeneralVerificationCodeVModel verificationCodeModel;

    public ItemCodeLoginVModel() {
        // Prefill with the last saved phone number, or empty if none was stored
        String savedPhone = PreferenceStore.getString("phone");
        phone = new ObservableField<>(savedPhone == null ? "" : savedPhone);
        // The sub-model is built here with the checkPhone reference, so every callback it fires
        // reaches this instance's phone field.
        verificationCodeModel = new GeneralVerificationCodeVModel(new CheckPhoneReference(this));
    }

    /**
     * Function reference to {@link #checkPhone()}, handed to the verification code view model.
     */
    private final class CheckPhoneReference extends FunctionReference implements Function0 {
        /**
         * Arity 0 with this view model as the bound receiver, matching the no-argument call made
         * through invoke.
         */
        CheckPhoneReference(ItemCodeLoginVModel model) {
            super(0, model);
        }

        @Override
        public final String getName() {
            return "checkPhone";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ItemCodeLoginVModel.class);
        }

        /**
         * The JVM signature of a no-argument method returning void, consistent with getName.
         */
        @Override
        public final String getSignature() {
            return "checkPhone()V";
        }

        /**
         * Kotlin's Function0 expects a return value, so Unit is returned after the call.
         */
        @Override
        public Unit invoke() {
            checkPhone();
            return Unit.INSTANCE;
        }

        public final void checkPhone() {
            // Delegates to the enclosing class's private checkPhone.
            ItemCodeLoginVModel.this.checkPhone();
        }
    }

    private final void sendVerificationCode() {
        String phoneText = this.phone.get();
        if (phoneText == null) {
            phoneText = "";
        }

        // Local validation shows its own toast and skips the request when it fails.
        if (this.validatePhone(phoneText)) {
            // doOnSubscribe sits after subscribeOn, so the dialog is shown on the subscribing
            // thread rather than on the io thread. observeOn(mainThread) comes before doOnNext, so
            // handleSendResponse and its toast run on the main thread. The empty consumer is
            // enough because doOnNext does all the handling.
            Disposable disposable = ConfigProvider.FACTORY.get().sendLoginPasswordCode(phoneText)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable subscription) {
                            LoadingDialogManager.instance.show(ItemCodeLoginVModel.this.getContext(), ItemCodeLoginVModel.this.getString(R.string.str_loading));
                        }
                    })
                    .compose(PageTransformers.Companion.responseTransform())
                    .compose(ResultTransformer.FACTORY.createTransformer())
                    .compose(PageTransformers.Companion.dataTransform())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<SendMessageResponse>() {
                        @Override
                        public final void accept(SendMessageResponse response) {
                            ItemCodeLoginVModel.this.handleSendResponse(response);
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            // Runs on completion, error or disposal alike, so the dialog is
                            // dismissed whichever way the request ends.
                            LoadingDialogManager.instance.dismiss();
                        }
                    })
                    .compose(TransferFactory.newNetworkErrorTransfer())
                    .subscribe(Functions.emptyConsumer());
            // Tying the request to the composite disposable means it is disposed together with the
            // view model's other subscriptions.
            DisposableKt.addTo(disposable, this.getCompositeDisposable());
        }

    }

    private final void checkPhone() {
        String phoneText = this.phone.get();
        if (phoneText == null) {
            phoneText = "";
        }

        if (this.validatePhone(phoneText)) {
            PortalApi portalApi = ConfigProvider.FACTORY.get();
            // The first read turned null into "", which validatePhone rejects. So the throw below
            // is reached only if the field becomes null between the two reads.
            String currentPhone = this.phone.get();
            if (currentPhone == null) {
                throw new NullPointerException();
            }
            Disposable disposable = portalApi.checkPhoneRegistered(currentPhone, 1)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable subscription) {
                            LoadingDialogManager.instance.show(ItemCodeLoginVModel.this.getContext(), ItemCodeLoginVModel.this.getString(R.string.str_loading));
                        }
                    })
                    .compose(PageTransformers.Companion.responseTransform())
                    .compose(ResultTransformer.FACTORY.createTransformer())
                    .compose(PageTransformers.Companion.dataTransform())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Boolean>() {
                        @Override
                        public final void accept(Boolean it) {
                            // For example, true starts sendVerificationCode, which re-validates
                            // and issues a second request. false only shows the not-registered
                            // toast, and no code is sent.
                            if (it) {
                                ItemCodeLoginVModel.this.sendVerificationCode();
                            } else {
                                ToastHelper.toast(R.string.str_login_phone_not_registered);
                            }

                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            LoadingDialogManager.instance.dismiss();
                        }
                    })
                    .compose(TransferFactory.newNetworkErrorTransfer())
                    .subscribe(Functions.emptyConsumer());
            DisposableKt.addTo(disposable, this.getCompositeDisposable());
        }

    }

    private final void bindVerificationCodeView() {
        ViewModelBinder.INSTANCE.bind(this.getViewIF().getBinding().includeVerificationCode, this, this.verificationCodeModel);
    }

    /**
     * A failed send leaves the timer stopped and shows no success toast.
     */
    private final void handleSendResponse(SendMessageResponse response) {
        if (response.isSuccess()) {
            verificationCodeModel.startTimer();
            ToastHelper.toast(R.string.str_send_success);
        }
    }

    /**
     * "" toasts the phone-missing message and returns false. A non-empty string that isValidPhone
     * rejects toasts the invalid-phone message and returns false. Only an accepted number returns
     * true, with no toast.
     */
    private final boolean validatePhone(String phoneText) {
        int messageRes;
        if (phoneText.length() == 0) {
            messageRes = R.string.str_login_hint_phone_null;
        } else {
            if (PhoneValidationKt.isValidPhone(phoneText)) {
                return true;
            }
            messageRes = R.string.str_login_invalid_phone;
        }
        ToastHelper.toast(messageRes);
        return false;
    }

    /**
     * A null code from the sub-model is returned as "".
     */
    public final String getVerificationCodeText() {
        String text = this.verificationCodeModel.getCode();
        if (text == null) {
            text = "";
        }

        return text;
    }

    public final ObservableField<String> getPhoneInput() {
        return this.phone;
    }

    public final String getPhoneText() {
        String text = phone.get();
        if (text == null) {
            text = "";
        }
        return text;
    }

    @Override
    public void onViewAttached(View view) {
        // Binding needs the attached view's binding, so it cannot happen in the constructor.
        this.bindVerificationCodeView();
    }

    /**
     * Computed once and cached; getLayoutId unwraps the boxed Integer back to an int.
     */
    private final Lazy layoutId = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public final Integer invoke() {
                    return R.layout.item_code_login;
                }
            }
    );

    @Override
    public int getLayoutId() {
        Lazy layoutId = this.layoutId;
        return ((Number) layoutId.getValue()).intValue();
    }

}
