/*
 * Shows one doctor's profile and lets the patient start a consultation with that doctor.
 * onViewAttached binds a title bar into flyHeader and then loads the doctor's info, copying six
 * response fields into observable fields on the main thread. The consult action checks for an
 * existing conversation with the same doctorId and either shows a toast or opens the health
 * information screen. A tap on the header image opens the business license image full size. Both
 * requests show a loading dialog on subscribe and hide it in doFinally.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.consult.HealthInformationActivity;
import com.renbevex.common.core.view.common.component.GeneralBigImageActivity;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import app.api.rx.ResultTransformer;
import app.binding.host.FragmentBindingHost;
import app.databinding.ActivityDoctorDetailBinding;
import app.databinding.lib.ToastHelper;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.service.factory.PatientServiceFactory;
import app.ui.LoadingDialogManager;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityDoctorDetailViewModel extends BaseViewModel<FragmentBindingHost<ActivityDoctorDetailBinding>> {

    /**
     * Fixed at construction; sent as an int to the conversation check, and as a string to the info
     * request and to the health information screen.
     */
    private final int doctorId;
    private final int layoutId;
    /**
     * These fields stay empty until loadDoctorInfo succeeds; each is filled from the response
     * getter of the same name.
     */
    private ObservableField<String> headerImg;
    private ObservableField<String> userName;
    private ObservableField<String> hospital;
    private ObservableField<String> title;
    private ObservableField<String> introduction;
    private ObservableField<String> businessLicense;
    /**
     * Fixed at 8 and exposed only through getCornerRadius.
     */
    private final float cornerRadius = 8.0f;

    public ActivityDoctorDetailViewModel(int doctorId) {
        this.doctorId = doctorId;
        this.layoutId = R.layout.activity_doctor_detail;
        headerImg = new ObservableField<>();
        userName = new ObservableField<>();
        hospital = new ObservableField<>();
        title = new ObservableField<>();
        introduction = new ObservableField<>();
        businessLicense = new ObservableField<>();
    }

    @Override
    public void onViewAttached(View view) {
        // The header is bound before the request starts, so the title bar does not wait for the
        // network.
        attachHeader();
        loadDoctorInfo();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Shows the loading dialog on subscribe, unwraps the response to a boolean and hands it to
     * handleConversationStatus on the main thread. DoctorDetailDismissLoadingAction hides the
     * dialog whether the call completes, fails or is disposed.
     */
    private void checkConversationExists() {
        Disposable disposable = PatientServiceFactory.companion.get()
                .checkConversation(doctorId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(it -> LoadingDialogManager.show(
                        getContext(),
                        getString(R.string.str_loading)))
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(exists -> onConversationChecked(this, exists))
                .doFinally(DoctorDetailDismissLoadingAction.INSTANCE)
                .subscribe(Functions.emptyConsumer());

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private static void onConversationChecked(ActivityDoctorDetailViewModel viewModel, boolean hasConversation) {
        viewModel.handleConversationStatus(hasConversation);
    }

    /**
     * The doctor id goes out as a string. The fields are set in doOnNext on the main thread, and
     * errors reach Functions.ERROR_CONSUMER after the network error transfer.
     */
    private void loadDoctorInfo() {
        Disposable disposable = PatientServiceFactory.companion.get()
                .getDoctorInfo(String.valueOf(doctorId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(it -> LoadingDialogManager.show(
                        getContext(),
                        getString(R.string.str_loading)))
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    headerImg.set(response.getHeaderImg());
                    userName.set(response.getUserName());
                    hospital.set(response.getHospital());
                    title.set(response.getTitle());
                    introduction.set(response.getIntroduction());
                    businessLicense.set(response.getBusinessLicense());
                })
                .doFinally(DoctorInfoDismissLoadingAction.INSTANCE)
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER);

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Binds the header view model into the flyHeader view of this screen's binding.
     */
    private void attachHeader() {
        ViewModelBinder.INSTANCE.bind(
                ((ActivityDoctorDetailBinding) getViewIF().getBinding()).flyHeader,
                ActivityDoctorDetailViewModel.this,
                createHeader()
        );
    }

    private GeneralHeaderVModel createHeader() {
        GeneralHeaderVModel headerViewModel = new GeneralHeaderVModel();

        // 为标题 赋值
        headerViewModel.getTitleText().set(headerViewModel.getString(R.string.str_doctor_detail));
        // 设置 header 的左键事件
        headerViewModel.setOnLeftClick(() -> {
            // 在此支持事件，实现页面的返回
            getViewIF().getActivity().finish();
            return Unit.INSTANCE;
        });
        headerViewModel.getLeftVisible().set(true);
        headerViewModel.setRightVisible(false);

        return headerViewModel;
    }

    /**
     * An existing conversation only shows a toast; otherwise the health information screen opens
     * with doctorId as a string.
     */
    private void handleConversationStatus(boolean hasConversation) {
        if (hasConversation) {
            ToastHelper.toast(R.string.str_consult_hospital_detail_conversation_exists);
        } else {
            HealthInformationActivity.LAUNCHER.start(getContext(), String.valueOf(doctorId));
        }
    }

    /**
     * Opens businessLicense, not headerImg, in the big image viewer as a one-item list. It does
     * nothing while that URL is null or empty, for example before the info has loaded.
     */
    public final void onHeaderImageClick() {
        String imageUrl = businessLicense.get();
        if (imageUrl == null || imageUrl.length() == 0) {
            return;
        }
        GeneralBigImageActivity.Companion.start(getContext(), imageUrl, CollectionsKt.arrayListOf(new String[]{imageUrl}));
    }

    /**
     * Entry point for the consult button; the conversation check decides between a toast and the
     * health information screen.
     */
    public final void onConsultClick() {
        checkConversationExists();
    }

    public final ObservableField<String> getHeaderImg() {
        return headerImg;
    }

    public final ObservableField<String> getIntroduction() {
        return introduction;
    }

    public final ObservableField<String> getHospital() {
        return hospital;
    }

    public final ObservableField<String> getBusinessLicense() {
        return businessLicense;
    }

    public final ObservableField<String> getUserName() {
        return userName;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

}
