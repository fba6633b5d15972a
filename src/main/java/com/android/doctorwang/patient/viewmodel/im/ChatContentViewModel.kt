/*
 * Turns the messages of an EMConversation into bubble item view models for a header-list-footer
 * recycler, and keeps that list in step with chat events. buildItems picks a builder by message
 * type, and each builder picks a left, right or system bubble. The text and voice builders call
 * shouldShowTime, which carries lastMessageTime from one call to the next in list order.
 * onChatStop rebuilds the whole list off the main thread, and onMessageReceived appends new
 * messages. A pull-down refresh loads older messages, 20 at a time, from the local database and
 * prepends them.
 */
package com.android.doctorwang.patient.viewmodel.im

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat.message.MessageFactory.isAssistantMessage
import app.chat.message.MessageFactory.isConversationEnd
import app.chat.message.MessageFactory.isExtFromOther
import app.chat.message.MessageFactory.isFromCurrentUser
import app.chat.message.MessageFactory.isSystemMessage
import app.chat.message.MessageFactory.isUpgradeMessage
import app.ui.binding.AbstractHeaderListFooterBinding
import com.android.doctorwang.patient.R
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel
import com.renbevex.common.core.viewmodel.im.ChatMessageListener
import com.renbevex.common.core.viewmodel.im.ItemSystemMessageViewModel
import com.renbevex.common.core.viewmodel.im.MessageProvider
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.binding.host.FragmentBindingHost
import app.util.MainThreadKt.runDelayed
import kotlin.math.abs

class ChatContentViewModel(
    private val conversation: EMConversation,
    private val imageMessageSaveCallback: (EMMessage) -> Unit
) : HFSRecyclerVModel<FragmentBindingHost<AbstractHeaderListFooterBinding>>(), ChatMessageListener {

    /**
     * Time of the last message passed to shouldShowTime. Null means the next message checked
     * always gets its time shown.
     */
    private var lastMessageTime: Long? = null


    /**
     * All messages held by the conversation, or an empty list when it returns null or none.
     */
    private val refreshWrapLayout: List<EMMessage>
        get() = conversation.allMessages?.takeIf {
            it.isNotEmpty()
        } ?: emptyList()

    private fun createImageBubble(message: EMMessage): BaseViewModel<*>? {
        // Messages flagged isExtFromOther yield no bubble, so buildItems leaves them out of the
        // list.
        if (message.isExtFromOther) return null

        return if (message.isFromCurrentUser) {
            ItemRightImageBubbleViewModel(message)
        } else {
            ItemLeftImageBubbleViewModel(message, imageMessageSaveCallback)
        }
    }

    private fun createTextBubble(message: EMMessage): BaseViewModel<*>? {
        if (message.isExtFromOther) return null

        // The order of the branches matters: upgrade, conversation-end and system messages become
        // system items before the sender is checked, and they never call shouldShowTime. Only sent
        // and received text bubbles update lastMessageTime.
        val bubble = when {
            message.isUpgradeMessage -> ItemSystemMessageViewModel(message)
            message.isConversationEnd -> ItemSystemMessageViewModel(message)
            message.isSystemMessage -> ItemSystemMessageViewModel(message)
            message.isFromCurrentUser -> ItemRightTextBubbleViewModel(message).also {
                it.showStatus.set(shouldShowTime(message))
            }
            message.isAssistantMessage -> ItemLeftAssistantTextBubbleViewModel(message).also {
                it.showProgress.set(shouldShowTime(message))
            }
            else -> ItemLeftTextBubbleViewModel(message).also {
                it.showProgress.set(shouldShowTime(message))
            }
        }
        return bubble
    }

    private fun createVoiceBubble(message: EMMessage): BaseViewModel<*>? {
        if (message.isExtFromOther) return null

        val bubble = if (message.isFromCurrentUser) {
            ItemRightVoiceBubbleViewModel(message).also {
                it.showStatus.set(shouldShowTime(message))
            }
        } else {
            ItemLeftVoiceBubbleViewModel(message).also {
                it.showProgress.set(shouldShowTime(message))
            }
        }
        return bubble
    }

    /**
     * Keeps the input order. A null list gives an empty result, and types other than text, image
     * and voice are dropped.
     */
    private fun buildItems(list: List<EMMessage>?): List<BaseViewModel<*>>  {
        val messageList = mutableListOf<BaseViewModel<*>>()
        list?.forEach { message ->
            val viewModel = when (message.type ?: return@forEach) {
                EMMessage.Type.TXT -> createTextBubble(message)
                EMMessage.Type.IMAGE -> createImageBubble(message)
                EMMessage.Type.VOICE -> createVoiceBubble(message)
                else -> null
            }
            viewModel?.also {
                messageList.add(it)
            }
        }
        return messageList
    }

    /**
     * Compares each message with the one checked before it, whether or not that one showed its
     * time, and stores the current time for the next call. For example, times 0, 30,000 and
     * 100,000 ms give true (first), false (30,000 is not over 60,000) and true (70,000 is over
     * 60,000).
     */
    private fun shouldShowTime(message: EMMessage): Boolean {
        val lastTime = lastMessageTime
        val currentTime = message.msgTime
        return if (lastTime == null) {
            lastMessageTime = currentTime
            true
        } else {
            val intervalMills = abs(currentTime - lastMessageTime!!)
            lastMessageTime = message.msgTime
            intervalMills > 60 * 1000
        }
    }

    override fun configureRefreshLayout(refreshLayout: RefreshLayout) {
        // The base setup runs first, so setupRefreshLayout's settings are applied after it.
        super.configureRefreshLayout(refreshLayout)
        setupRefreshLayout(refreshLayout)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 这里不做刷新
    }

    /**
     * Pull-down refresh is used to load older history rather than to reload the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadMoreHistory(refreshLayout)
    }

    fun onClick(view: View) {
        refreshChatData()
    }

    override fun onChatStart() {
        if (isAttach) {
            val lastIndex = adapter.itemCount - 1
            // The list scrolls only when it holds at least two items.
            if (lastIndex > 0) {
                recyclerVModel.recyclerView.scrollToPosition(lastIndex)
            }
        }
    }

    override fun onChatStop() {
        // Reads the conversation and builds the items on the IO dispatcher. The adapter is changed
        // only on the main thread, where its contents are fully replaced.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val messages = refreshWrapLayout
            val messageList = buildItems(messages)
            // The adapter is filled and notified inside withContext before scrolling to the last item.
            withContext(Dispatchers.Main) {
                adapter.clear()
                adapter.addAll(messageList)
                adapter.notifyDataSetChanged()
                onChatStart()
            }
        }
    }

    /**
     * Appends at the end and notifies only the inserted range, starting at the old count. The
     * scroll to the newest item runs 250 ms later.
     */
    override fun onMessageReceived(list: List<EMMessage>) {
        val currentCount = adapter.itemCount
        val messageList = buildItems(list)
        adapter.addAll(messageList)
        adapter.notifyItemRangeInserted(currentCount, messageList.size)
        runDelayed(250L) {
            val lastIndex = adapter.itemCount - 1
            if (lastIndex > 0) {
                recyclerVModel.recyclerView.scrollToPosition(lastIndex)
            }
        }

    }

    /**
     * Uses the first adapter item that is a MessageProvider as the anchor and loads up to 20
     * messages before it. If there is no such item, nothing is loaded.
     */
    private fun loadMoreHistory(refreshLayout: RefreshLayout) {
        val allLocalCount = conversation.allMsgCount
        val firstMessage = adapter.firstOrNull {
            it is MessageProvider
        } as? MessageProvider
        val lastMessageId = firstMessage?.message?.msgId
        if (lastMessageId != null) {
            val moreMessages = conversation.loadMoreMsgFromDB(
                lastMessageId, 20
            )
            prependMessages(moreMessages)
        }
        // Called on every path, so the refresh header closes even when nothing was loaded.
        refreshLayout.finishRefresh()
    }

    fun prependMessages(messages: List<EMMessage>) {
        // Clears lastMessageTime so the oldest prepended message always shows its time, and gaps
        // are measured only within the prepended page. Restoring the saved value afterward means
        // the next appended message is still compared with the newest one.
        val savedLastTime = lastMessageTime
        lastMessageTime = null
        val messageList = buildItems(messages)
        lastMessageTime = savedLastTime
        adapter.addAll(0, messageList)
        adapter.notifyItemRangeInserted(0, messageList.size)
    }

    private fun refreshChatData() {
        updateEmptyState()
    }

    private fun setupRefreshLayout(refreshLayout: RefreshLayout) {
        // These are static ClassicsHeader texts, so they must be set before the header is
        // constructed below.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.str_im_swipe_load_chat_history)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.str_im_swipe_load_chat_history)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.str_im_swipe_loading)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.str_im_swipe_loaded)
        val header = ClassicsHeader(context).apply {
            setEnableLastTime(false)
            setBackgroundResource(R.color.color_im_chat_bg)
            setPrimaryColorId(R.color.color_im_chat_bg)
        }
        refreshLayout.setRefreshHeader(header)
        refreshLayout.setEnableHeaderTranslationContent(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        refreshLayout.setEnableFooterTranslationContent(true)
        refreshLayout.setScrollBoundaryDecider(object : SimpleBoundaryDecider() {
            override fun canRefresh(view: View): Boolean {
                // Refresh is allowed only when the list cannot scroll further up, that is, when it
                // is at the top.
                return !bodyBinding.recyclerView.canScrollVertically(-1)
            }
        })
    }
}
