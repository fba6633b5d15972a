package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;
import android.view.ViewGroup;

import app.api.rx.ResultTransformer;
import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.paging.model.state.IPageHandler;
import app.paging.model.state.PageState;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.binding.host.FragmentBindingHost;
import app.ui.binding.AbstractHeaderListFooterBinding;

import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 消息列表
 */
public final class ActivityMessageListViewModel extends HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>> implements IPageHandler {
    /**
     * The page state is created on first access and reused afterwards, so paging values carry over
     * between loads.
     */
    private final Lazy stateLazy = LazyKt.lazy(() -> new PageState());

    /**
     * Handles one loaded page. The list is cleared only for the first page, so later pages
     * append to the rows already shown. Load-more stays on until the last page, and an empty
     * result detaches the creator.
     */
    private void showMessages(List<ItemMessageViewModel> messages) {
        if (getPageState().isFirstPage()) {
            getAdapter().clear();
        }
        getAdapter().addAll(messages);
        getAdapter().notifyDataSetChanged();
        setLoadMoreEnabled(!getPageState().isLastPage());
        updateEmptyState();
        if (getAdapter().isEmpty()) {
            showEmptyState();
        }
    }

    @Override
    public void onViewAttached(View view) {
        getRefreshWrapLayout();
    }

    private void getRefreshWrapLayout() {
        fetchMessages(null);
    }

    /**
     * Asks for system messages using getNextPage as the page argument and the configured page
     * size. Each item is wrapped in an ItemMessageViewModel before showMessages receives the list.
     * onFinished may be null and is checked before it is invoked.
     */
    private void fetchMessages(final Function0<Unit> onFinished) {
        Disposable request = ((PortalApi) ConfigProvider.FACTORY.get()).getSystemMessages(getPageState().getNextPage(), getPageState().getPageSize())
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(response -> response.getData())
                .flatMapIterable(msgList -> msgList)
                .map(msgItem -> new ItemMessageViewModel(msgItem))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doOnNext(new Consumer<List<ItemMessageViewModel>>() {
                    @Override
                    public final void accept(List<ItemMessageViewModel> list) {
                        ActivityMessageListViewModel.this.showMessages(list);
                    }
                })
                .doFinally(() -> {
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                })
                .subscribe(Functions.emptyConsumer());
        // Registers the request with this view model's composite disposable.
        DisposableKt.addTo(request, getCompositeDisposable());
    }

    @Override
    public PageState getPageState() {
        return (PageState) stateLazy.getValue();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fetchMessages(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page state is reset before the fetch. refreshLayout.finishRefresh() is called only
        // from this path, inside the request's completion action.
        getPageState().reset();
        fetchMessages(() -> {
            refreshLayout.finishRefresh();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void header(Function0<? extends ViewGroup> header) {
        super.header(header);
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        // Both switches are set after the base configuration, so these false values override
        // whatever the base applied.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
