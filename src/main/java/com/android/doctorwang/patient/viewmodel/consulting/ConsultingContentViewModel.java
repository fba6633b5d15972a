/*
 * Shows the paged list of consulting records. It reloads from the first page on every lifecycle
 * resume and on pull-to-refresh, and fetches the next page on load-more. Each load hands this
 * object to the shared paging transformers as page handler, maps each record to an item view model
 * and delivers the page as one list on the main thread. showRecords clears and refills the adapter
 * for a first page, or appends with a range insert. It then updates load-more and the empty view.
 * When the request ends, the refresh layout passed in is told to finish its refresh and load-more
 * indicators.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;

import app.api.rx.ResultTransformer;
import app.api.service.PatientService;
import app.binding.host.FragmentBindingHost;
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

public final class ConsultingContentViewModel extends HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>> implements IPageHandler {

    private final Lazy stateModel$delegate;

    public ConsultingContentViewModel() {
        // Registers the empty-state creator, whose view can start ConsultChooseDotActivity.
        addCreator((ViewCreator) new ItemConsultingEmptyViewModel(this));
        stateModel$delegate = LazyKt.lazy(ConsultingModelFactory.INSTANCE);
    }

    public static final void dispatchRecords(ConsultingContentViewModel consultingContentViewModel, List list) {
        consultingContentViewModel.showRecords(list);
    }

    private final void showRecords(List<ItemConsultingRecordViewModel> list) {
        // A first page clears the adapter and notifies right away, so the range insert that
        // follows starts from position zero.
        if (getPageState().isFirstPage()) {
            getAdapter().clear();
            getAdapter().notifyDataSetChanged();
        }
        // Captured before addAll because it is the start of the inserted range. For example, 20
        // existing rows plus 10 new ones notify positions 20 to 29.
        int itemCount = getAdapter().getItemCount();
        getAdapter().addAll(list);
        getAdapter().notifyItemRangeInserted(itemCount, list.size());
        setLoadMoreEnabled(!getPageState().isLastPage());
        updateEmptyState();
        if (getAdapter().isEmpty()) {
            showEmptyState();
        }
    }

    /**
     * refreshLayout may be null, as when called from onLifecycleResume; RefreshFinishAction then
     * finishes nothing.
     */
    private final void loadRecords(RefreshLayout refreshLayout) {
        // mask 1: the first argument takes its default value
        Disposable disposable = PatientService.PatientServiceDefaults.getConsultingRecord$default(PatientServiceFactory.companion.get(), 0, getPageState().getNextPage(), getPageState().getPageSize(), 1, null)
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(RecordListExtractor.INSTANCE)
                .flatMapIterable(RecordListPassThrough.INSTANCE)
                .map(RecordToItemMapper.INSTANCE)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doFinally(new RefreshFinishAction(refreshLayout))
                .doOnNext(new Consumer<List<ItemConsultingRecordViewModel>>() {
            @Override
            public final void accept(List<ItemConsultingRecordViewModel> list) {
                ConsultingContentViewModel consultingContentViewModel = ConsultingContentViewModel.this;
                ConsultingContentViewModel.dispatchRecords(consultingContentViewModel, list);
            }
        }).subscribe(Functions.emptyConsumer());
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Nothing loads on attach; the first load comes from onLifecycleResume.
     */
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset makes this reload start at the first page, and showRecords then clears the old
        // rows.
        getPageState().reset();
        loadRecords(refreshLayout);
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        refreshLayout.setEnableAutoLoadMore(false);
        // Manual load-more is on and auto load-more is off. showRecords narrows load-more with
        // setLoadMoreEnabled once it knows whether the last page was reached.
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public PageState getPageState() {
        return (PageState) this.stateModel$delegate.getValue();
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        // Every resume drops the current pages and loads the first one again. No layout is passed,
        // so no indicator is finished.
        getPageState().reset();
        loadRecords(null);
    }
}
