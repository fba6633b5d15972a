/*
 * Drives a searchable, paged hospital list that loads on attach, on refresh, on load-more and on
 * each search, fetching one page with the current keyword. The response passes through the shared
 * paging transformers, with this object as page handler. Each hospital is then mapped to an item
 * view model, and the page is delivered as one list on the main thread. showHospitals replaces or
 * appends the adapter contents depending on whether that page is the first. Refresh and search
 * reset the page state before loading, so the request starts over.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import android.view.View;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalVModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;
import com.renbevex.common.core.viewmodel.common.general.PageGeneralEmptyVModel;

import app.api.rx.ResultTransformer;
import app.api.service.PatientService;
import app.binding.host.BindingHost;
import app.databinding.creator.ViewCreator;
import app.paging.model.state.IPageHandler;
import app.paging.model.state.PageState;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.service.factory.PatientServiceFactory;
import app.ui.binding.AbstractHeaderListFooterBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PageConsultChooseHospitalVModel extends HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>> implements IPageHandler {

    /**
     * Holds the PageState lazily. It is read only through getPageState(), so every caller shares
     * one instance.
     */
    private final Lazy stateModel$delegate;
    /**
     * Stays null until search() runs, so the load on attach sends a null keyword unless a search
     * came first.
     */
    private String searchKeyword;

    public PageConsultChooseHospitalVModel() {
        // Registers the general empty-page view creator with this list.
        addCreator((ViewCreator) PageGeneralEmptyVModel.factory.create(this));
        stateModel$delegate = LazyKt.lazy(HospitalModelFactory.INSTANCE);
    }

    /**
     * Static bridge that lets the subscription's doOnNext reach the private showHospitals.
     */
    public static final void dispatchHospitals(PageConsultChooseHospitalVModel pageConsultChooseHospitalVModel, List list) {
        pageConsultChooseHospitalVModel.showHospitals(list);
    }

    private final void showHospitals(List<ItemConsultHospitalVModel> list) {
        // A first page drops the earlier rows, so a new search or refresh does not append to stale
        // results. Later pages append.
        if (getPageState().isFirstPage()) {
            getAdapter().clear();
        }
        getAdapter().addAll(list);
        getAdapter().notifyDataSetChanged();
        // Load-more stays enabled only while the page state says more pages remain.
        setLoadMoreEnabled(!getPageState().isLastPage());
        updateEmptyState();
        if (getAdapter().isEmpty()) {
            showEmptyState();
        }
    }

    /**
     * Requests one page with searchKeyword, getNextPage() and getPageSize() from the page state,
     * and hands the mapped items to showHospitals. The subscription is added through
     * DisposableKt.addTo to the container from getCompositeDisposable().
     */
    private final void getRefreshWrapLayout() {
        // subscribeOn puts the request on the io scheduler, and observeOn switches to the main
        // thread before doOnNext, so adapter changes run on the UI thread. pageHandlerTransform
        // gets this handler before any items are mapped.
        Disposable disposable = ((PatientService) PatientServiceFactory.companion.get())
                .searchHospitals(this.searchKeyword, getPageState().getNextPage(), getPageState().getPageSize())
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(HospitalListExtractor.INSTANCE)
                .flatMapIterable(HospitalListPassThrough.INSTANCE)
                .map(HospitalToItemMapper.INSTANCE)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(new Consumer<List<ItemConsultHospitalVModel>>() {
            @Override
            public final void accept(List<ItemConsultHospitalVModel> list) {
                PageConsultChooseHospitalVModel pageConsultChooseHospitalVModel = PageConsultChooseHospitalVModel.this;
                PageConsultChooseHospitalVModel.dispatchHospitals(pageConsultChooseHospitalVModel, list);
            }
        }).subscribe(Functions.emptyConsumer());
        // Adding the subscription to the composite disposable lets it be disposed together with
        // the view model's other subscriptions.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    @Override
    public void onViewAttached(View view) {
        // The first page loads as soon as the view is attached.
        getRefreshWrapLayout();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getRefreshWrapLayout();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes first, so the request and showHospitals treat this load as a first page.
        getPageState().reset();
        getRefreshWrapLayout();
    }

    public final void search(String str) {
        // The keyword is stored before loading because the request reads it from the field.
        this.searchKeyword = str;
        getPageState().reset();
        getRefreshWrapLayout();
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        // Both auto and manual load-more start off here. showHospitals later calls
        // setLoadMoreEnabled based on whether more pages remain.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public PageState getPageState() {
        return (PageState) this.stateModel$delegate.getValue();
    }
}
