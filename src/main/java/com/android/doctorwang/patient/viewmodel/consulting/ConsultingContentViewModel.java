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
import app.service.factory.ConsultingServiceImpl;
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

/**
 * Paged list of consulting records. It is reloaded from the first page on every onResume.
 */
public final class ConsultingContentViewModel extends HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>> implements IPageHandler {

    private final Lazy stateModel$delegate;

    public ConsultingContentViewModel() {
        // The empty view is ItemConsultingEmptyViewModel, bound to this model as its parent.
        addCreator((ViewCreator) new ItemConsultingEmptyViewModel(this));
        stateModel$delegate = LazyKt.lazy(ConsultingModelFactory.INSTANCE);
    }

    public static final void dispatchRecords(ConsultingContentViewModel consultingContentViewModel, List list) {
        consultingContentViewModel.showRecords(list);
    }

    /**
     * After a reset, rows are cleared and the adapter is told at once. New rows are then reported
     * as a range insert starting at the previous count. For example, 20 existing rows plus 10 new
     * ones gives notifyItemRangeInserted(20, 10).
     */
    private final void showRecords(List<ItemConsultingRecordViewModel> list) {
        if (getPageState().isEmpty()) {
            getHeaderContainer().clear();
            getHeaderContainer().notifyDataSetChanged();
        }
        int itemCount = getHeaderContainer().getItemCount();
        getHeaderContainer().addAll(list);
        getHeaderContainer().notifyItemRangeInserted(itemCount, list.size());
        setRefreshEnabled(!getPageState().hasMorePages());
        updateEmptyState();
        if (getHeaderContainer().isEmpty()) {
            showEmptyView();
        }
    }

    /**
     * refreshLayout may be null, as when called from onResume. RefreshFinishAction checks for null
     * before using it.
     */
    private final void loadRecords(RefreshLayout refreshLayout) {
        // mask 1: the first argument takes its default value
        Disposable disposable = PatientService.PatientServiceDefaults.getConsultingRecord(ConsultingServiceImpl.Companion.getService(), 0, getPageState().getTotalPages(), getPageState().getPageSize(), 1, null)
                .b(Schedulers.b())
                .a(PageTransformers.requestTransformer())
                .a(ResultTransformer.FACTORY.create())
                .a(PageTransformers.dataTransformer())
                .a(PageTransformers.pageTransformer(this))
                .c(RecordListExtractor.INSTANCE)
                .b(RecordListPassThrough.INSTANCE)
                .c(RecordToItemMapper.INSTANCE)
                .f()
                .b()
                .a(AndroidSchedulers.mainThread())
                .a(TransferFactory.create())
                .a(new RefreshFinishAction(refreshLayout))
                .b(new Consumer<List<ItemConsultingRecordViewModel>>() {
            @Override
            public final void accept(List<ItemConsultingRecordViewModel> list) {
                ConsultingContentViewModel consultingContentViewModel = ConsultingContentViewModel.this;
                ConsultingContentViewModel.dispatchRecords(consultingContentViewModel, list);
            }
        }).d(Functions.emptyConsumer());
        DisposableKt.addTo(disposable, l());
    }

    /**
     * Nothing loads here; the first load comes from onResume.
     */
    @Override
    public void a(View view) {
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        loadRecords(refreshLayout);
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        // Reset before loading, so showRecords clears the old rows.
        getPageState().reset();
        loadRecords(refreshLayout);
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        refreshLayout.a(false);
        refreshLayout.d(true);
    }

    @Override
    public PageState getPageState() {
        return (PageState) this.stateModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards paging and reloads from the start. It passes null, so
        // RefreshFinishAction touches no layout.
        getPageState().reset();
        loadRecords(null);
    }
}
