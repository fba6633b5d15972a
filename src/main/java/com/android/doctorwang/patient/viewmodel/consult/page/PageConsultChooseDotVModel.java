/*
 * Drives a refreshable page where the patient picks one doctor. Search results load page by page
 * through loadDoctors, and the list lands in applyDoctorList on the main thread. On a first page
 * with no keyword it also fetches inquiry history, which addHeadersAndFooter places above the
 * results between a title row and an all-doctors label. Tapping an item toggles the single
 * selection held in selectedDoctor and mirrored in hasSelection, which the footer model shares.
 * The footer's confirm asks the server whether a conversation with that doctor exists, then either
 * shows a toast or opens the health information screen.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.DoctorResponse;
import com.android.doctorwang.patient.view.consult.HealthInformationActivity;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorFooterVModel;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorVModel;
import app.ui.binding.AbstractHeaderListFooterBinding;
import app.api.service.PatientService;
import app.service.factory.PatientServiceFactory;
import app.api.rx.ResultTransformer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.LoadingDialogManager;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;
import com.renbevex.common.core.viewmodel.common.general.PageGeneralEmptyVModel;
import com.renbevex.common.core.viewmodel.common.widget.TextViewModel;

import app.paging.model.state.IPageHandler;
import app.paging.model.state.PageState;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.databinding.lib.ToastHelper;
import app.binding.host.BindingHost;
import app.databinding.creator.ViewCreator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public final class PageConsultChooseDotVModel extends
        HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>>
        implements IPageHandler {
    /**
     * Mirrors whether selectedDoctor is set; selectDoctor keeps the two in step, and the footer
     * model reads it.
     */
    private final ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * Lazily built PageState that getPageState returns; the lazy keeps one instance, so resets and
     * page numbers persist across loads.
     */
    private final Lazy consultService;
    /**
     * The one item currently marked selected, or null.
     */
    private ItemConsultDoctorVModel selectedDoctor;
    /**
     * Search text, null until setKeyword runs, which stores "" for null. A null or blank value
     * makes a first page also load history.
     */
    private String keyword;

    public PageConsultChooseDotVModel() {
        // Adds the general empty-page creator, built for this model, to this list's view creators.
        this.addCreator((ViewCreator) PageGeneralEmptyVModel.factory.create(this));
        this.consultService = LazyKt.lazy(ChooseDotServiceFactory.INSTANCE);
    }

    /**
     * Wraps a response in an item whose tap callback goes through selectDoctorFor back to
     * selectDoctor on this page.
     */
    private final ItemConsultDoctorVModel createDoctorItem(DoctorResponse response) {
        // true: the hospital flag keeps its default
        return new ItemConsultDoctorVModel(response,
                true, doctor -> {
                    PageConsultChooseDotVModel.selectDoctorFor(this, doctor);
                    return Unit.INSTANCE;
                });
    }

    private final void selectDoctor(ItemConsultDoctorVModel doctor) {
        // Tapping the selected item again clears the selection, and tapping another item moves it.
        // For example, with A selected, tapping B unsets A, sets B and keeps hasSelection true;
        // tapping B again unsets B, nulls the field and sets hasSelection false.
        if (Intrinsics.areEqual(this.selectedDoctor, doctor)) {
            ItemConsultDoctorVModel current = this.selectedDoctor;
            // Reached only when both values are null, since areEqual treats two nulls as equal;
            // throwNpe then throws.
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.setSelected(false);
            this.hasSelection.set(false);
            this.selectedDoctor = null;
        } else {
            ItemConsultDoctorVModel previous = this.selectedDoctor;
            // Null when nothing was selected yet, as on the first tap.
            if (previous != null) {
                previous.setSelected(false);
            }

            doctor.setSelected(true);
            this.selectedDoctor = doctor;
            this.hasSelection.set(true);
        }

    }

    /**
     * When the first page was loaded, the container is cleared so new results replace old ones
     * instead of appending. History is requested only for a null or blank keyword.
     */
    private final void applyDoctorList(List<ItemConsultDoctorVModel> list) {
        if (this.getPageState().isFirstPage()) {
            this.getAdapter().clear();
            String currentKeyword = this.keyword;
            if (currentKeyword == null || StringsKt.isBlank((CharSequence) currentKeyword)) {
                // This request completes later on its own stream; addHeadersAndFooter then inserts
                // at index 0, so history ends up above these results.
                this.loadHistoryDoctors();
            }
        }

        this.getAdapter().addAll(list);
        this.getAdapter().notifyDataSetChanged();
        // Load more stays on only while PageState says more pages remain; configureRefreshLayout
        // also switches it off.
        this.setLoadMoreEnabled(!this.getPageState().isLastPage());
        this.updateEmptyState();
        // An adapter that is still empty after adding, such as a search with no matches, switches
        // to the empty view.
        if (this.getAdapter().isEmpty()) {
            this.showEmptyState();
        }

    }

    private final void addHeadersAndFooter(List<ItemConsultDoctorVModel> list) {
        // No history means no title or all-doctors label, so an empty result leaves the list
        // untouched.
        if (list == null || list.isEmpty()) {
            return;
        }

        List<BaseViewModel<?>> headers = new ArrayList<>();
        headers.add(this.createHistoryHeader());
        headers.addAll(list);
        headers.add(this.createAllDoctorFooter());
        // Index 0 puts the title, the history items and the all-doctors label, in that order,
        // ahead of the search results already in the adapter.
        this.getAdapter().addAll(0, headers);
        this.getAdapter().notifyDataSetChanged();
    }

    private final void showSelectDialog() {
        PatientService service = PatientServiceFactory.companion.get();
        // With no selection, or a selection lacking a doctor, id 0 is sent.
        ItemConsultDoctorVModel doctor = this.selectedDoctor;
        DoctorResponse response;
        int doctorId;
        if (doctor != null && (response = doctor.getDoctor()) != null) {
            doctorId = response.getId();
        } else {
            doctorId = 0;
        }
        Disposable disposable = service
                .checkConversation(doctorId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable it) {
                        LoadingDialogManager.show(PageConsultChooseDotVModel.this.getContext(),
                                PageConsultChooseDotVModel.this.getString(R.string.str_loading));
                    }
                }).compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform())
                .observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean it) {
                        PageConsultChooseDotVModel consultVModel = PageConsultChooseDotVModel.this;
                        PageConsultChooseDotVModel.onConversationCheckedFor(consultVModel, it.booleanValue());
                    }
                }).doFinally(HideLoadingAction.INSTANCE).subscribe(Functions.emptyConsumer());
        // Kept in the page's composite so it can be disposed together with it.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void onConversationChecked(boolean checked) {
        // True means a conversation with this doctor already exists, so only a toast is shown;
        // false opens the health information screen for the selected doctor.
        if (checked) {
            // 14 and null: default-argument mask and marker
            ToastHelper.toast(R.string.str_consult_hospital_detail_conversation_exists);
        } else {
            ItemConsultDoctorVModel doctor = this.selectedDoctor;
            DoctorResponse response;
            Integer doctorId;
            if (doctor != null && (response = doctor.getDoctor()) != null) {
                doctorId = response.getId();
            } else {
                doctorId = null;
            }
            // The id is passed as its decimal text; for example, 42 becomes "42".
            HealthInformationActivity.LAUNCHER.start(this.getContext(), String.valueOf(doctorId));
        }

    }

    private final TextViewModel createAllDoctorFooter() {
        // Label inserted after the history items, above the full search list.
        TextViewModel footer = new TextViewModel();
        footer.setText(this.getString(R.string.str_consult_all_doctor));
        footer.setGravity(8388627);
        footer.setWidth(-1);
        footer.getHintObservable().set(this.getDimension(R.dimen.dp_17));
        footer.setHeight(this.getDimension(R.dimen.dp_32));
        footer.setBackgroundColor(R.color.color_F2F2F2);
        footer.setTextSize(R.dimen.font_12);
        footer.setTextColor(R.color.color_9B9B9B);
        return footer;
    }

    private final TextViewModel createHistoryHeader() {
        // Title row inserted first, above the history items.
        TextViewModel header = new TextViewModel();
        header.setText(this.getString(R.string.str_select_doctor_history_title));
        header.setGravity(8388611);
        header.setWidth(-1);
        header.setHeight(this.getDimension(R.dimen.dp_35));
        header.getDrawableObservable().set(this.getDimension(R.dimen.dp_11));
        header.getHintObservable().set(this.getDimension(R.dimen.dp_17));
        header.setBackgroundColor(R.color.transparent);
        header.setTextSize(R.dimen.font_12);
        header.setTextColor(R.color.color_9B9B9B);
        return header;
    }

    private final void loadHistoryDoctors() {
        // Uses fixed arguments rather than the page state, so history comes in one request that
        // does not follow search paging. Each response becomes an item with the same tap handling
        // as the search results.
        Disposable disposable = ((PatientService) PatientServiceFactory.companion.get()).getInquiryHistory(0, 100).subscribeOn(Schedulers.io()).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform()).map(ExtractDoctorsFromResult.INSTANCE).flatMapIterable(PassThroughDoctors.INSTANCE).map(new Function<DoctorResponse, ItemConsultDoctorVModel>() {
                    @Override
                    public ItemConsultDoctorVModel apply(DoctorResponse it) {
                        PageConsultChooseDotVModel chooseDotVModel = PageConsultChooseDotVModel.this;
                        return PageConsultChooseDotVModel.createDoctorItemFor(chooseDotVModel, it);
                    }
                }).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new Consumer<List<ItemConsultDoctorVModel>>() {
                    @Override
                    public void accept(List<ItemConsultDoctorVModel> it) {
                        PageConsultChooseDotVModel chooseDotVModel = PageConsultChooseDotVModel.this;
                        PageConsultChooseDotVModel.addHeadersAndFooterFor(chooseDotVModel, it);
                    }
                }).subscribe(Functions.emptyConsumer());
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Requests the next page for the current keyword, using the page state's next page and page
     * size. pageHandlerTransform hands this handler to the stream, and the mapped items reach
     * applyDoctorList on the main thread.
     */
    private final void loadDoctors() {
        // 1 and null: default-argument mask and marker, the first argument keeps its default
        Disposable disposable = PatientService.PatientServiceDefaults.getDoctors$default(PatientServiceFactory.companion.get(), null, keyword,
                getPageState().getNextPage(),
                getPageState().getPageSize(), 1, null)
                .subscribeOn(Schedulers.io()).compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(ExtractDoctorsFromSearch.INSTANCE).flatMapIterable(PassThroughSearchDoctors.INSTANCE)
                .map(new Function<DoctorResponse, ItemConsultDoctorVModel>() {
                    @Override
                    public ItemConsultDoctorVModel apply(DoctorResponse it) {
                        PageConsultChooseDotVModel chooseDotVModel = PageConsultChooseDotVModel.this;
                        return PageConsultChooseDotVModel.createDoctorItemFor(chooseDotVModel, it);
                    }
                }).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(new Consumer<List<ItemConsultDoctorVModel>>() {
                    @Override
                    public void accept(List<ItemConsultDoctorVModel> it) {
                        PageConsultChooseDotVModel chooseDotVModel = PageConsultChooseDotVModel.this;
                        PageConsultChooseDotVModel.applyDoctorListFor(chooseDotVModel, it);
                    }
                }).subscribe(Functions.emptyConsumer());
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void startCheckConversation() {
        this.showSelectDialog();
    }

    // Static access helpers used by the listeners and callbacks of this class.
    public static final void confirmCheck(PageConsultChooseDotVModel vModel) {
        vModel.startCheckConversation();
    }

    public static final void selectDoctorFor(PageConsultChooseDotVModel vModel, ItemConsultDoctorVModel doctor) {
        vModel.selectDoctor(doctor);
    }

    public static final ItemConsultDoctorVModel createDoctorItemFor(PageConsultChooseDotVModel vModel, DoctorResponse response) {
        return vModel.createDoctorItem(response);
    }

    public static final void applyDoctorListFor(PageConsultChooseDotVModel vModel, List list) {
        vModel.applyDoctorList(list);
    }

    public static final void addHeadersAndFooterFor(PageConsultChooseDotVModel vModel, List list) {
        vModel.addHeadersAndFooter(list);
    }

    public static final void onConversationCheckedFor(PageConsultChooseDotVModel vModel, boolean check) {
        vModel.onConversationChecked(check);
    }

    @Override
    public void onViewAttached(View view) {
        // The first load starts once the view is attached; the keyword is still null then, so
        // history is requested too.
        this.loadDoctors();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Continues from the page state's next page without resetting it.
        this.loadDoctors();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before loading so the request starts from the first page again.
        this.getPageState().reset();
        this.loadDoctors();
    }

    @Override
    public PageState getPageState() {
        // Returns the same instance on every call, created on first use.
        return (PageState) this.consultService.getValue();
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        // Both are off here; applyDoctorList turns load more back on when a page is not the last.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void footer(Function0<? extends ViewGroup> footer) {
        // Runs the base footer setup before binding the confirm model to the footer view.
        super.footer(footer);

        // The footer's confirm button checks for an existing conversation with the selected doctor.
        ViewModelBinder.INSTANCE.bind(footer.invoke(), this, new ItemConsultDoctorFooterVModel(this.hasSelection, () -> {
            PageConsultChooseDotVModel.confirmCheck(this);
            return Unit.INSTANCE;
        }));
    }

    public final void setKeyword(String keyword) {
        // Null is stored as "", which still counts as blank. The page state is reset so the new
        // search starts from its first page and replaces the list.
        this.keyword = keyword != null ? keyword : "";
        this.getPageState().reset();
        this.loadDoctors();
    }
}
