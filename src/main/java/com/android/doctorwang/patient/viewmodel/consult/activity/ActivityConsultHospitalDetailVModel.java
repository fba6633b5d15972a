/*
 * Drives a hospital detail screen that shows a paged list of that hospital's doctors and a footer
 * confirm button. When the view attaches, two independent requests start: one fills a single
 * lazily created hospital info item, and the other loads a doctor page and rebuilds or extends the
 * adapter through updateDoctorList. Refresh resets the shared PageState before reloading, while
 * load-more keeps it. Tapping doctors keeps at most one selected and mirrors that in
 * selectedState, which the footer view model receives. Confirming checks for an existing
 * conversation with the selected doctor and either shows a toast or opens the health information
 * screen.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.DoctorResponse;
import com.android.doctorwang.patient.http.response.HospitalDetailResponse;
import com.android.doctorwang.patient.view.consult.HealthInformationActivity;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorFooterVModel;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorVModel;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalDetailInfoVModel;
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeLineVModel;
import com.renbevex.common.core.viewmodel.common.component.PageLoadingVModel;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import app.api.rx.ResultTransformer;
import app.api.service.PatientService;
import app.binding.host.FragmentBindingHost;
import app.databinding.lib.ToastHelper;
import app.paging.model.state.IPageHandler;
import app.paging.model.state.PageState;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.service.factory.PatientServiceFactory;
import app.ui.LoadingDialogManager;
import app.ui.binding.AbstractHeaderListFooterBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityConsultHospitalDetailVModel extends HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>> implements IPageHandler {

    /**
     * Set once by the constructor and sent with both the hospital detail request and the doctor
     * request.
     */
    private int hospitalId = 0;

    /**
     * The one doctor item currently selected, or null when none is; toggleDoctorSelection keeps it
     * in step with selectedState.
     */
    private ItemConsultDoctorVModel selectedDoctorItem = null;

    /**
     * Created on first use and then reused, so the same item heads the list after every first-page
     * load and receives the hospital detail whether that arrives before or after the doctors.
     */
    private final Lazy<ItemConsultHospitalDetailInfoVModel> hospitalInfoItem = LazyKt.lazy(() -> new ItemConsultHospitalDetailInfoVModel());

    /**
     * True exactly while a doctor is selected; it is handed to the footer view model at bind time,
     * so the footer sees every change.
     */
    private final ObservableBoolean selectedState = new ObservableBoolean(false);

    /**
     * Paging cursor shared by the doctor request (next page, page size), the page handler
     * transformer and the first/last page checks in updateDoctorList.
     */
    private final Lazy<PageState> pageState = LazyKt.lazy(() -> new PageState());

    @Override
    public PageState getPageState() {
        return pageState.getValue();
    }

    @Override
    public void onViewAttached(View view) {
        // The hospital detail and the first doctor page are requested in parallel, with no
        // ordering between them.
        loadHospitalDetail();
        loadDoctors(null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reads the next page from the page state without resetting it, so the results are
        // appended rather than replacing the list.
        loadDoctors(null);
    }

    @Override
    public void footer(Function0<? extends ViewGroup> footer) {
        super.footer(footer);

        ViewGroup footerView = footer.invoke();
        // Binds a footer view model that shares selectedState and routes its confirm callback to
        // onConfirmClick.
        ViewModelBinder.INSTANCE.bind(footerView, this, new ItemConsultDoctorFooterVModel(selectedState, () -> {
            onConfirmClick();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting first makes the next request ask for the first page and makes updateDoctorList
        // clear and rebuild the adapter.
        getPageState().reset();

        loadDoctors(null);
    }

    @Override
    public void header(Function0<? extends ViewGroup> header) {
        super.header(header);

        ViewGroup headerView = header.invoke();
        // Binds the title bar built by createHeader to the view returned by the factory.
        ViewModelBinder.INSTANCE.bind(headerView, this, createHeader());
    }

    public ActivityConsultHospitalDetailVModel(int hospitalId) {
        super();
        this.hospitalId = hospitalId;

        // Installs the page loading view that loadHospitalDetail shows with showLoadingView.
        setLoadingVModel(new PageLoadingVModel(this));
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);

        // Load-more starts off; updateDoctorList turns it on through setLoadMoreEnabled while the
        // page state says more pages remain.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private GeneralHeaderVModel createHeader() {
        GeneralHeaderVModel headerViewModel = new GeneralHeaderVModel();

        // 为标题 赋值
        headerViewModel.getTitleText().set(headerViewModel.getString(R.string.str_consult_hospital_detail));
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

    private void loadHospitalDetail() {
        // Shows the page loading view before the request; the response is unwrapped by the
        // response, result and data transformers before it reaches the main thread.
        showLoadingView();
        // Network I/O runs on the io scheduler and the result is delivered on the main thread;
        // failures are shown as a toast by ShowErrorConsumer.
        Disposable disposable = PatientServiceFactory.companion.get()
                .getHospitalDetail(this.hospitalId)
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .subscribe(response -> onHospitalDetailLoaded(this, response), ShowErrorConsumer.INSTANCE);

        // Added to the composite disposable so it is disposed together with the view model's other
        // subscriptions.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Forwards to bindHospitalDetail, with the view model passed explicitly.
     */
    private static void onHospitalDetailLoaded(ActivityConsultHospitalDetailVModel viewModel, HospitalDetailResponse response) {
        viewModel.bindHospitalDetail(response);
    }

    private void bindHospitalDetail(HospitalDetailResponse detail) {
        ItemConsultHospitalDetailInfoVModel hospitalInfoItem = getHospitalInfoItem();
        // Sets the detail on the lazy item; if the item is not in the adapter yet, the next
        // first-page load adds it already holding this detail.
        hospitalInfoItem.setHospitalDetail(detail);
    }

    /**
     * Requests one doctor page for departmentName (null from every caller here), using the page
     * state's next page and page size. The list is extracted from the paginated response,
     * flattened to single doctors, mapped to item view models and collected back into one list, so
     * a page of 10 doctors yields one emission of 10 items, which updateDoctorList handles on the
     * main thread.
     */
    private void loadDoctors(String departmentName) {
        Disposable disposable = PatientServiceFactory.companion.get()
                .getDoctors(
                        hospitalId,
                        departmentName,
                        getPageState().getNextPage(),
                        getPageState().getPageSize()
                )
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(DoctorListExtractor.INSTANCE)
                .flatMapIterable(ListIdentityFunction.INSTANCE)
                .map(rawData -> {
                    ItemConsultDoctorVModel item = ActivityConsultHospitalDetailVModel.this.toDoctorItem(rawData);
                    return item;
                })
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(doctors -> onDoctorsLoaded(this, doctors))
                .subscribe(Functions.emptyConsumer());

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Forwards the converted page to updateDoctorList.
     */
    private static void onDoctorsLoaded(
            ActivityConsultHospitalDetailVModel viewModel,
            List<ItemConsultDoctorVModel> doctors) {
        viewModel.updateDoctorList(doctors);
    }

    private ItemConsultDoctorVModel toDoctorItem(DoctorResponse raw) {
        return createDoctorItem(raw);
    }

    /**
     * Each item starts unselected; its click callback casts the clicked object back to
     * ItemConsultDoctorVModel and routes it to toggleDoctorSelection.
     */
    private ItemConsultDoctorVModel createDoctorItem(DoctorResponse response) {
        return new ItemConsultDoctorVModel(
                response,
                false,
                it -> {
                    onDoctorItemClick(this, (ItemConsultDoctorVModel) it);
                    return Unit.INSTANCE;
                }
        );
    }

    private static void onDoctorItemClick(ActivityConsultHospitalDetailVModel viewModel, ItemConsultDoctorVModel item) {
        viewModel.toggleDoctorSelection(item);
    }

    private void updateDoctorList(List<ItemConsultDoctorVModel> doctors) {
        // On the first page the adapter is cleared and the hospital info item plus a divider line
        // are put back ahead of the doctors, so a first page of 10 doctors leaves 12 entries;
        // later pages only append.
        if (getPageState().isFirstPage()) {
            getAdapter().clear();
            getAdapter().add(getHospitalInfoItem());
            getAdapter().add(new ItemHomeLineVModel());
        }

        getAdapter().addAll(doctors);
        getAdapter().notifyDataSetChanged();

        // Load-more stays enabled until the page state reports the last page.
        setLoadMoreEnabled(!getPageState().isLastPage());
        updateEmptyState();
        // 更新空布局状态
        if (getAdapter().isEmpty()) showEmptyState();
    }

    /**
     * Keeps single selection. Tapping the selected doctor clears it and sets selectedState to
     * false; tapping another doctor unselects the previous one, selects the new one and leaves
     * selectedState true. For example, tapping A then B selects only B, and tapping B again leaves
     * nothing selected.
     */
    private void toggleDoctorSelection(ItemConsultDoctorVModel item) {
        if (Intrinsics.areEqual(selectedDoctorItem, item)) {
            selectedDoctorItem.setSelected(false);
            selectedState.set(false);
            // Cleared only after it has been used to unselect the item above.
            selectedDoctorItem = null;
        } else {
            // 取消上一个选中状态
            if (selectedDoctorItem != null) {
                selectedDoctorItem.setSelected(false);
            }
            // 设置当前选中状态
            item.setSelected(true);
            selectedDoctorItem = item;
            selectedState.set(true);
        }
    }

    /**
     * Footer confirm callback; it delegates to getRefreshWrapLayout.
     */
    private void onConfirmClick() {
        // 检查是否有对话
        getRefreshWrapLayout();
    }

    /**
     * Asks the server whether a conversation with the selected doctor already exists, sending id 0
     * when no doctor or doctor data is selected. The loading dialog appears on subscribe, and
     * ConsultHospitalDismissLoadingAction hides it in doFinally, which runs on completion, error
     * or disposal.
     */
    private void getRefreshWrapLayout() {
        PatientService service = PatientServiceFactory.companion.get();
        ItemConsultDoctorVModel model = selectedDoctorItem;
        DoctorResponse doctor = model != null ? model.getDoctor() : null;
        int id = doctor != null ? doctor.getId() : 0;

        Disposable disposable = service.checkConversation(id)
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
                .doFinally(ConsultHospitalDismissLoadingAction.INSTANCE)
                .subscribe(Functions.emptyConsumer());

        // Tied to the view model's composite disposable, like the other requests.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private static void onConversationChecked(ActivityConsultHospitalDetailVModel viewModel, boolean hasConversation) {
        viewModel.handleConversationStatus(hasConversation);
    }

    /**
     * An existing conversation only shows a toast; otherwise the selected doctor's id, as a
     * string, opens the health information screen.
     */
    private void handleConversationStatus(boolean hasConversation) {
        if (hasConversation) {
            ToastHelper.toast(R.string.str_consult_hospital_detail_conversation_exists);
        } else {
            ItemConsultDoctorVModel model = selectedDoctorItem;
            DoctorResponse doctor = model != null ? model.getDoctor() : null;
            HealthInformationActivity.LAUNCHER.start(getContext(), String.valueOf(doctor != null ? doctor.getId() : null));
        }
    }

    /**
     * The first call creates the lazy item; later calls return the same instance.
     */
    private ItemConsultHospitalDetailInfoVModel getHospitalInfoItem() {
        return hospitalInfoItem.getValue();
    }

}
