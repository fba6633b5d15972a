/*
 * Drives a home screen list inside a header/list/footer frame. It fetches home page sections from
 * the home service when the view attaches, and again on pull-to-refresh. Each section becomes a
 * run of item view models: a title row, then icon rows, banners, a text banner or content items,
 * chosen by the section's type. The adapter's contents are then replaced on the main thread. A
 * 12-column grid, with a span lookup keyed on the item class, sets how many items share a row.
 * Load-more is turned off, and each subscription is added to compositeDisposable.
 */
package com.android.doctorwang.patient.viewmodel.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.api.rx.ResultTransformer
import app.api.service.HomeService
import app.binding.host.BindingHost
import app.paging.rx.PageTransformers
import app.rx.transfer.TransferFactory
import app.service.factory.HomeServiceFactory
import app.ui.binding.AbstractHeaderListFooterBinding
import app.ui.binding.RecyclerMergeBinding
import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.http.response.HomePageItemResponse
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeBannerVModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeContentVModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage1ViewModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage2ViewModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeImage3ViewModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeOptionVModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTextBannerViewModel
import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTitleVModel
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel
import com.renbevex.common.core.viewmodel.common.widget.RecyclerVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class HomeContentViewModel : HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>>() {

    /**
     * The grid is built lazily, on the first call to getRecyclerVModel, so context is read only
     * then. It has 12 columns, and its span lookup reads back through that same lazy value.
     */
    private val modelLazy = lazy {
        RecyclerVModel.FACTORY
            .createGrid<BindingHost<RecyclerMergeBinding>>(context, 12, 1)
            .also {
                it.setSpanSizeLookup(createSpanSizeLookup())
            }
    }

    override fun getRecyclerVModel(): RecyclerVModel<BindingHost<RecyclerMergeBinding>> =
            modelLazy.value

    /**
     * Calls super first, then binds the header view to this view model with a header model showing
     * the home title and hiding both side controls.
     */
    override fun header(header: () -> ViewGroup) {
        super.header(header)
        ViewModelBinder.INSTANCE.bind(
            header(),
            this,
            createHeaderModel()
        )
    }

    private fun createHeaderModel() = GeneralHeaderVModel().also {
        it.titleText.set(it.getString(R.string.str_home_title))
        it.leftVisible.set(false)
        it.setRightVisible(false)
    }

    /**
     * The grid has 12 columns, so option items (3) fit four per row, Image2 items (6) two per row
     * and Image3 items (4) three per row. Image1 items and every other item fill the whole row.
     */
    private fun createSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = recyclerVModel.adapter.get(position).let {
            when (it) {
                is ItemHomeOptionVModel -> 3
                is ItemHomeImage2ViewModel -> 6
                is ItemHomeImage3ViewModel -> 4
                else -> 12
            }
        }
    }

    override fun configureRefreshLayout(refreshLayout: RefreshLayout) {
        super.configureRefreshLayout(refreshLayout)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onViewAttached(view: View) {
        loadHomePage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // no-op
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHomePage {
            refreshLayout.finishRefresh()
        }
    }

    /**
     * Every section starts with its title model. Types 0 to 3 add icon rows, banners, one text
     * banner or content items, and any other type yields the title alone.
     */
    private fun createSectionModels(response: HomePageItemResponse) =
        mutableListOf<BaseViewModel<*>>().apply {
            add(createTitleModel(response))
            when (response.type) {
                0 -> addAll(buildIconModels(response))
                2 -> add(createTextBannerModel(response))
                1 -> response
                    .subModel
                    ?.forEach {
                        add(createBannerModel(it))
                    }
                3 -> {
                    response
                        .subModel
                        ?.forEach {
                            add(createContentModel(it))
                        }
                    // The search runs over this section's list only, so the visibleFlag of only
                    // this section's last content item is cleared.
                    val lastContentModel =
                        lastOrNull { it is ItemHomeContentVModel } as? ItemHomeContentVModel
                    lastContentModel?.visibleFlag?.set(false)
                }
            }
        }

    private fun createTitleModel(response: HomePageItemResponse) =
        ItemHomeTitleVModel(response).also {
            // The `!= false` check also treats a null title as empty. Title content is hidden in
            // that case and for text-banner sections (type 2).
            if (response.title?.isEmpty() != false) {
                it.contentVisible.set(false)
            } else if (response.type == 2) {
                it.contentVisible.set(false)
            }

            when (response.type) {
                0 -> {
                    // For icon sections, the extra bottom margin applies only when iconNumber is 4
                    // or more. Banner sections (type 1) always get it.
                    if ((response.iconNumber ?: 0) >= 4) {
                        it.bottomMargin = getDimension(R.dimen.dp_12)
                    }
                }
                1 -> {
                    it.bottomMargin = getDimension(R.dimen.dp_12)
                }
            }
        }

    private fun createTextBannerModel(response: HomePageItemResponse) =
        ItemHomeTextBannerViewModel(response)

    private fun createBannerModel(response: HomePageSubModelResponse) =
        ItemHomeBannerVModel(response)

    private fun createContentModel(response: HomePageSubModelResponse) =
        ItemHomeContentVModel(response)

    private fun buildIconModels(response: HomePageItemResponse) =
        mutableListOf<BaseViewModel<*>>().apply {
            val iconNum = response.iconNumber ?: 0
            val itemNum = response.subModel?.size ?: 0
            // If subModel is null, itemNum is 0, so any positive iconNumber also returns here.
            if (iconNum > itemNum) {
                //如果配置数量大于返回点位数量，则不展示任何点位项
                return@apply
            }
            val models = response.subModel
            if (models.isNullOrEmpty()) {
                return@apply
            }
            if (response.iconNumber == null || response.iconNumber == 0) {
                return@apply
            }
            // When the item count equals iconNumber exactly, all items form one non-compact row.
            if (response.iconNumber == response.subModel?.size) {
                addIconRow(
                    response.subModel?.toMutableList(),
                    this,
                    isCompact = false,
                    span = response.iconNumber!!
                )
            } else {

                // group by span count
                val rowGroups = response
                    .subModel
                    ?.withIndex()
                    ?.groupBy {
                        // Indexes are grouped by integer division into rows of iconNumber items.
                        // For example, with iconNumber 3 and 5 items, indexes 0 to 2 form row 0
                        // and indexes 3 to 4 form row 1. Every row after the first is compact.
                        it.index / response.iconNumber!!
                    }
                    ?.values
                    ?.map {
                        it.map {
                            it.value
                        }
                    }
                rowGroups
                    ?.forEachIndexed { index, iconRow ->
                        addIconRow(iconRow.toMutableList(), this, index != 0, response.iconNumber!!)
                    }
            }
        }

    private fun addIconRow(
        iconRow: MutableList<HomePageSubModelResponse>?,
        models: MutableList<BaseViewModel<*>>,
        isCompact: Boolean,
        span: Int
    ) {
        if (iconRow.isNullOrEmpty()) {
            return
        }
        // The row is padded with empty responses until its size is a multiple of span. Since each
        // row holds at most span items, it ends up exactly span long: the 2-item row above becomes
        // 3.
        while (iconRow.size % span != 0) {
            iconRow.add(HomePageSubModelResponse())
        }
        // The padded size picks the item type. Sizes 1 to 3 map to the Image1, Image2 and Image3
        // models, which take the compact flag. Any larger size gives option models, which ignore
        // it.
        when (iconRow.size) {
            1 -> iconRow.forEach {
                models.add(ItemHomeImage1ViewModel(it).also { it.setCompact(isCompact) })
            }
            2 -> iconRow.forEach {
                models.add(ItemHomeImage2ViewModel(it).also { it.setCompact(isCompact) })
            }
            3 -> iconRow.forEach {
                models.add(ItemHomeImage3ViewModel(it).also { it.setCompact(isCompact) })
            }
            else -> iconRow.forEach {
                models.add(ItemHomeOptionVModel(it))
            }
        }
    }

    /**
     * Rebuilds the whole adapter on every load rather than merging changes, so
     * notifyDataSetChanged is required afterwards.
     */
    private fun replaceItems(response: List<HomePageItemResponse>) {
        adapter.clear()
        response.map { createSectionModels(it) }.forEach {
            adapter.addAll(it)
        }
        (adapter
            .firstOrNull { it is ItemHomeTitleVModel }
                as? ItemHomeTitleVModel)
            ?.titleVisible
            ?.set(false)
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, where replaceItems touches
     * the adapter.
     */
    private fun loadHomePage(callback: (() -> Unit)? = null) {
        HomeServiceFactory.companion.get()
            .homePageItems
            .subscribeOn(Schedulers.io())
            .compose(TransferFactory.newNetworkErrorTransfer())
            .compose(PageTransformers.Companion.responseTransform())
            .compose(ResultTransformer.FACTORY.createTransformer())
            .compose(PageTransformers.Companion.dataTransform())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<List<HomePageItemResponse>> { replaceItems(it) })
            .doFinally(Action {
                // doFinally runs after completion, error or disposal. This lets onRefresh always
                // stop the refresh animation, while the initial load passes no callback.
                callback?.invoke()
            })
            .subscribe(Functions.emptyConsumer())
            .addTo(compositeDisposable)
    }
}
