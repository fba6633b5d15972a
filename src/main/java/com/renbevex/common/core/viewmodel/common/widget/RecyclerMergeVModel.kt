package com.renbevex.common.core.viewmodel.common.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.host.BindingHost
import com.renbevex.common.core.R
import app.ui.binding.RecyclerMergeBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 包含Widget布局封装的通用RecyclerView
 */
open class RecyclerMergeVModel<B : BindingHost<RecyclerMergeBinding>>(context: Context) : BaseViewModel<B>() {

    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var spanSizeLookup: GridLayoutManager.SpanSizeLookup? = null
    var paddingLeft: Int = 0
        private set
    var paddingTop: Int = 0
        private set
    var paddingRight: Int = 0
        private set

    var paddingBottom: Int = 0
        private set

    private var viewContext: Context = context
    private var layoutId: Int = R.layout.widget_recycler_view

    /**
     * Resolved on first access and cached after that. The cast throws if getRootView() does not
     * return a RecyclerView.
     */
    val recyclerView: RecyclerView by lazy {
        getRootView() as RecyclerView
    }

    /**
     * The adapter the layout sets on the RecyclerView; it shows the adapters added to it.
     */
    val snapHelper: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    /**
     * -1 is ViewGroup.LayoutParams MATCH_PARENT, the default returned by getDefaultWidth() and
     * getDefaultHeight(): the list spans its frame, so its rows do too.
     */
    private var width: Int = -1
    private var height: Int = -1
    private var isEnable: Boolean = true

    /**
     * Passing null clears the lookup, and getSpanSizeLookup() then returns null.
     */
    fun setSpanSizeLookup(spanSizeLoop: GridLayoutManager.SpanSizeLookup?) {
        spanSizeLookup = spanSizeLoop
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    override fun getLayoutId(): Int = layoutId

    override fun getContext(): Context = viewContext

    override fun onViewAttached(view: View) {
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return itemDecoration
    }

    fun getLayoutManager(): RecyclerView.LayoutManager? {
        return layoutManager
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
        return spanSizeLookup
    }

    fun getDefaultWidth(): Int = width

    fun getDefaultHeight(): Int = height

    fun getIsEnable(): Boolean = isEnable
}
