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

import g.k.a.b.c.b.f_2;

import j.b.a.c.c;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
     * Handles one loaded page. The list is cleared only when the page state reports empty, so
     * later pages append to the rows already shown. Refresh is enabled only once no more pages
     * remain, and an empty result detaches the creator.
     */
    private void showMessages(List<ItemMessageViewModel> messages) {
        if (getPageState().isEmpty()) {
            getHeaderContainer().clear();
        }
        getHeaderContainer().addAll(messages);
        getHeaderContainer().notifyDataSetChanged();
        setRefreshEnabled(!getPageState().hasMorePages());
        updateEmptyState();
        if (getHeaderContainer().isEmpty()) {
            onDetachCreator();
        }
    }

    @Override
    public void bindView(View view) {
        getRefreshWrapLayout();
    }

    private void getRefreshWrapLayout() {
        fetchMessages(null);
    }

    /**
     * Asks for system messages using getTotalPages as the page argument and the configured page
     * size. Each item is wrapped in an ItemMessageViewModel before showMessages receives the list.
     * onFinished may be null and is checked before it is invoked.
     */
    private void fetchMessages(final Function0<Unit> onFinished) {
        c request = ((PortalApi) ConfigProvider.FACTORY.get()).getSystemMessages(getPageState().getTotalPages(), getPageState().getPageSize())
                .b(j.b.a.i.a.b())
                .a(PageTransformers.httpTransformer())
                .a(ResultTransformer.FACTORY.create())
                .a(PageTransformers.dataTransformer())
                .a(PageTransformers.pageTransformer(this))
                .c(response -> response.getData())
                .b(msgList -> msgList)
                .c(msgItem -> new ItemMessageViewModel(msgItem))
                .f()
                .b()
                .a(j.b.a.a.b.b.b())
                .a(TransferFactory.newNetworkErrorTransfer())
                .b(new j.b.a.e.c<List<ItemMessageViewModel>>() {
                    @Override
                    public final void a(List<ItemMessageViewModel> list) {
                        ActivityMessageListViewModel.this.showMessages(list);
                    }
                })
                .a(() -> {
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                })
                .d(j.b.a.f.b.a.a());
        // Registers the request with this view model's composite disposable.
        j.b.a.g.a.a(request, getCompositeDisposable());
    }

    @Override
    public PageState getPageState() {
        return (PageState) stateLazy.getValue();
    }

    @Override
    public void onRefresh(f_2 refreshLayout) {
        fetchMessages(null);
    }

    @Override
    public void onLoadMore(f_2 refreshLayout) {
        // The page state is reset before the fetch. refreshLayout.b() is called only from this
        // path, inside the request's completion action.
        getPageState().reset();
        fetchMessages(() -> {
            refreshLayout.b();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeCreator(Function0<? extends ViewGroup> header) {
        super.removeCreator(header);
    }

    @Override
    protected void configureRefreshLayout(f_2 refreshLayout) {
        super.configureRefreshLayout(refreshLayout);
        // Both switches are set after the base configuration, so these false values override
        // whatever the base applied.
        refreshLayout.a(false);
        refreshLayout.d(false);
    }
}
