/*
 * Loads a conversation's server-side history page by page and shows it as a recycler of bubble
 * view models. A pull-down refresh, allowed only at the top of the list, or an onChatStop call
 * runs loadHistory. That fetches the next page for the conversation id, converts each response
 * into a text, image, voice or system item, and on the main thread either replaces the list with
 * the first page or prepends an older one. Paging bookkeeping lives in a lazily created PageState
 * reached through IPageHandler, and lastClientTime carries timestamp state from one converted
 * message to the next.
 */
package com.android.doctorwang.patient.viewmodel.im.history;

import android.view.View;

import com.android.doctorwang.patient.R;
import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.http.response.ChatHistoryResponse;
import com.renbevex.common.core.http.response.Msgbody;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;
import com.renbevex.common.core.viewmodel.im.ChatMessageListener;
import com.renbevex.common.core.viewmodel.im.history.ItemBaseLeftChatHistoryBubbleViewModel;
import com.renbevex.common.core.viewmodel.im.history.ItemHistorySystemMessageViewModel;

import app.api.rx.ResultTransformer;
import app.api.service.PatientService;
import app.binding.host.FragmentBindingHost;
import app.call.ConversationParam;
import app.chat.message.MessageFactory;
import app.paging.model.PaginationResponse;
import app.paging.model.state.PageState;
import app.paging.model.state.IPageHandler;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.ui.binding.AbstractHeaderListFooterBinding;
import app.service.factory.PatientServiceFactory;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 历史聊天记录
 */
public final class ChatHistoryContentViewModel extends HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>> implements ChatMessageListener, IPageHandler {

    private final ConversationParam chatParams;
    /**
     * Client id of the last timed message converted; null until the first one. It is not reset
     * between pages.
     */
    private Long lastClientTime;
    /**
     * Built on first access through HistoryLoaderFactory, so each view model gets its own
     * PageState.
     */
    private final Lazy historyLoader = LazyKt.lazy(HistoryLoaderFactory.instance);


    public ChatHistoryContentViewModel(ConversationParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        this.chatParams = param;
    }

    private final BaseViewModel<?> createSystemItem(ChatHistoryResponse message) {
        return new ItemHistorySystemMessageViewModel(message);
    }

    private final BaseViewModel<?> createImageItem(ChatHistoryResponse message) {
        BaseViewModel<?> itemLeftHistoryImageBubbleViewModel;
        // Messages sent by the current user become right-hand bubbles; every other message becomes
        // a left-hand one.
        if (MessageFactory.INSTANCE.isSentByMe(message)) {
            itemLeftHistoryImageBubbleViewModel = new ItemRightHistoryImageBubbleViewModel(message);
        } else {
            itemLeftHistoryImageBubbleViewModel = new ItemLeftHistoryImageBubbleViewModel(message);
        }
        return itemLeftHistoryImageBubbleViewModel;
    }

    private final BaseViewModel<?> createTextItem(ChatHistoryResponse message) {
        BaseViewModel model;
        androidx.databinding.ObservableBoolean timeExceeded;
        // Own messages go right; received messages go left, and those flagged by isUserTypeThree
        // get the assistant bubble. The time-gap result goes into the right bubble's showProgress
        // or the left bubble's showTime.
        if (MessageFactory.INSTANCE.isSentByMe(message)) {
            ItemRightHistoryTextBubbleViewModel model2  = new ItemRightHistoryTextBubbleViewModel(message);
            model = model2;
            timeExceeded = model2.getShowProgress();
        } else {
            ItemBaseLeftChatHistoryBubbleViewModel model1;
            if (MessageFactory.INSTANCE.isUserTypeThree(message)) {
                model1 = new ItemLeftHistoryAssistantTextBubbleViewModel(message);
            } else {
                model1 = new ItemLeftHistoryTextBubbleViewModel(message);
            }
            model = model1;
            timeExceeded = model1.getShowTime();
        }
        timeExceeded.set(isTimeGapExceeded(message));
        return model;
    }

    private final BaseViewModel<?> createVoiceItem(ChatHistoryResponse message) {
        BaseViewModel model;
        androidx.databinding.ObservableBoolean timeExceeded;
        if (MessageFactory.INSTANCE.isSentByMe(message)) {
            ItemRightHistoryVoiceBubbleViewModel model2 = new ItemRightHistoryVoiceBubbleViewModel(message);
            model = model2;
            timeExceeded = model2.getShowProgress();
        } else {
            ItemLeftHistoryVoiceBubbleViewModel model1 = new ItemLeftHistoryVoiceBubbleViewModel(message);
            model = model1;
            timeExceeded = model1.getShowTime();
        }
        // Calling isTimeGapExceeded also advances lastClientTime, so items must be built in list
        // order.
        timeExceeded.set(isTimeGapExceeded(message));
        return model;
    }

    /**
     * Fetches the next page on the io scheduler, with PageState passed through the page handler
     * transform. The map to item view models still runs on the io thread, so lastClientTime is
     * updated off the main thread. Delivery then moves to the main thread, where network errors go
     * through the error transfer and applyItems updates the adapter. RefreshCompletion ends the
     * refresh state on success, error or disposal. refreshLayout may be null. The subscription is
     * added to the composite disposable.
     */
    private final void loadHistory(RefreshLayout refreshLayout) {
        Disposable disposable = ((PatientService) PatientServiceFactory.companion.get())
                .getChatHistory(this.chatParams.getConversationId(), getPageState().getNextPage(), getPageState().getPageSize())
                .subscribeOn(Schedulers.io())
                .compose(PageTransformers.Companion.responseTransform())
                .compose(ResultTransformer.FACTORY.createTransformer())
                .compose(PageTransformers.Companion.dataTransform())
                .compose(PageTransformers.Companion.pageHandlerTransform(this))
                .map(new Function<PaginationResponse, List<BaseViewModel<?>>>() {
                    @Override
                    public List<BaseViewModel<?>> apply(PaginationResponse pageResult) {
                        return convertResponses((List<ChatHistoryResponse>) pageResult.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransferFactory.newNetworkErrorTransfer())
                .doFinally(new RefreshCompletion(refreshLayout))
                .doOnNext(new Consumer<List<? extends BaseViewModel<?>>>() {
                    @Override
                    public void accept(List<? extends BaseViewModel<?>> list) {
                        Intrinsics.checkExpressionValueIsNotNull(list, "it");
                        applyItems(CollectionsKt.toMutableList((Iterable) list));
                    }
                })
                .subscribe(Functions.emptyConsumer());
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ConsultingServiceImpl.ge\u2026unctions.emptyConsumer())");
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void configureRefresh(RefreshLayout refreshLayout) {
        // These ClassicsHeader texts are static fields, so the history labels apply to every
        // ClassicsHeader created afterwards in the process, not only this one.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.str_im_swipe_load_chat_history);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.str_im_swipe_load_chat_history);
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.str_im_swipe_loading);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.str_im_swipe_loaded);
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setEnableLastTime(false);
        header.setBackgroundResource(R.color.color_im_chat_bg);
        header.setPrimaryColorId(R.color.color_im_chat_bg);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableHeaderTranslationContent(true);
        // Older history comes from the pull-down header, not from reaching the footer.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterTranslationContent(true);
        // 列表已滚动到顶部时才允许下拉加载更早的记录
        refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                return !getBodyBinding().recyclerView.canScrollVertically(-1);
            }
        });
    }

    /**
     * 与上一条消息时间相差超过一分钟时显示时间
     */
    private final boolean isTimeGapExceeded(ChatHistoryResponse message) {
        Long currentClientTime;
        Msgbody msgbody = message.getMsgbody();
        Long l = null;
        Long clientTime = msgbody != null ? msgbody.getClientId() : null;
        // A message with no body or client id shows no time and leaves lastClientTime unchanged.
        // The first timed message always shows one. After that, a time shows when the gap from the
        // previous timed message exceeds 60000, and lastClientTime always moves to the current
        // message. Example: ids 1000, 30000, 95000 give true, false (gap 29000), true (gap 65000).
        if (clientTime == null) {
            return false;
        }
        if (this.lastClientTime == null) {
            Msgbody msgbody2 = message.getMsgbody();
            if (msgbody2 != null) {
                l = msgbody2.getClientId();
            }
            this.lastClientTime = l;
            return true;
        }
        Msgbody msgbody3 = message.getMsgbody();
        if (msgbody3 != null) {
            currentClientTime = msgbody3.getClientId();
        } else {
            currentClientTime = null;
        }
        if (currentClientTime == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (Math.abs(currentClientTime.longValue() - this.lastClientTime.longValue()) > 60000) {
            Msgbody msgbody4 = message.getMsgbody();
            if (msgbody4 != null) {
                l = msgbody4.getClientId();
            }
            this.lastClientTime = l;
            return true;
        } else {
            Msgbody msgbody5 = message.getMsgbody();
            if (msgbody5 != null) {
                l = msgbody5.getClientId();
            }
            this.lastClientTime = l;
            return false;
        }
    }

    /**
     * A null list gives an empty result. TEXT, IMAGE and VOICE each have their own builder. A
     * missing body, a null type or any other type becomes a system message item.
     */
    private final List<BaseViewModel<?>> convertResponses(List<ChatHistoryResponse> list) {
        List list1 = new ArrayList();
        if (list != null) {
            for (ChatHistoryResponse response : list) {
                Msgbody msgbody = response.getMsgbody();
                String type = msgbody != null ? msgbody.getType() : null;
                BaseViewModel model;
                if (type == null) {
                    model = createSystemItem(response);
                } else {
                    // Each hash case is confirmed with equals, so a different string that shares a
                    // hash still becomes a system item.
                    switch (type.hashCode()) {
                        case 2571565:
                            if (type.equals("TEXT")) {
                                model = createTextItem(response);
                                break;
                            }
                            model = createSystemItem(response);
                            break;
                        case 69775675:
                            if (type.equals("IMAGE")) {
                                model = createImageItem(response);
                                break;
                            }
                            model = createSystemItem(response);
                            break;
                        case 81848594:
                            if (type.equals("VOICE")) {
                                model = createVoiceItem(response);
                                break;
                            }
                            model = createSystemItem(response);
                            break;
                        default:
                            model = createSystemItem(response);
                            break;
                    }
                }
                // None of the builders returns null, so each response yields exactly one item.
                if (model != null) {
                    list1.add(model);
                }
            }
        }
        return list1;
    }

    private final void getRefreshWrapLayout() {
        // Its only step is updateEmptyState, called from onViewAttached.
        updateEmptyState();
    }

    private final void applyItems(List<? extends BaseViewModel<?>> models) {
        // When the first page was loaded, the list is replaced and scrolled to the bottom.
        // Otherwise the new models are prepended.
        if (getPageState().isFirstPage()) {
            // Clearing and notifying first makes itemStartIndex 0, so the insert notice covers the
            // whole new page.
            getAdapter().clear();
            getAdapter().notifyDataSetChanged();
            int itemStartIndex = getAdapter().getItemCount();
            getAdapter().addAll(models);
            getAdapter().notifyItemRangeInserted(itemStartIndex, models.size());
            // Load-more stays enabled until PageState reports the last page, and an empty first
            // page switches the empty view on.
            setLoadMoreEnabled(!getPageState().isLastPage());
            updateEmptyState();
            if (getAdapter().isEmpty()) {
                showEmptyState();
            }
            // Scrolls to the newest message at the bottom of the list.
            onChatStart();
            return;
        }
        // 更早的记录插入到列表顶部
        getAdapter().addAll(0, models);
        // Inserting at index 0 keeps the newer messages already shown below the older page.
        getAdapter().notifyItemRangeInserted(0, models.size());
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        getRefreshWrapLayout();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does nothing; further pages arrive through onRefresh instead.
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Requests the next page from PageState rather than reloading the first.
        requestLoad(refreshLayout);
    }

    @Override
    public PageState getPageState() {
        // Exposed for IPageHandler, so the paging transform and applyItems work on the same
        // PageState.
        return (PageState) this.historyLoader.getValue();
    }

    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        super.configureRefreshLayout(refreshLayout);
        // Runs after the base configuration, so these header and load-more settings take
        // precedence.
        configureRefresh(refreshLayout);
    }

    @Override
    public void onChatStart() {
        if (isAttach()) {
            // Scrolls only while attached and with at least two items: with 5 items it goes to
            // position 4, while a single item sits at position 0 and needs no scroll.
            int findLastVisibleItemPosition = getAdapter().getItemCount() - 1;
            if (findLastVisibleItemPosition > 0) {
                getRecyclerVModel().getRecyclerView().scrollToPosition(findLastVisibleItemPosition);
            }
        }
    }

    @Override
    public void onChatStop() {
        // Loads a page with no refresh layout; RefreshCompletion then skips its finish calls.
        loadHistory(null);
    }

    @Override
    public void onMessageReceived(final List<? extends EMMessage> list) {
        // Live messages are ignored; the list only shows fetched history.
        Intrinsics.checkParameterIsNotNull(list, "list");
    }

    private final void requestLoad(RefreshLayout refreshLayout) {
        loadHistory(refreshLayout);
    }

}
