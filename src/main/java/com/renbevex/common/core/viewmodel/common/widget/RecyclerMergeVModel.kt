package com.renbevex.common.core.viewmodel.common.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import app.binding.host.BindingHost
import com.renbevex.common.core.R
import app.ui.binding.RecyclerMergeBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 包含Widget布局封装的通用RecyclerView
 */
open class RecyclerMergeVModel<B : BindingHost<RecyclerMergeBinding>>(context: Context) : BaseViewModel<B>() {

    private var itemDecoration: RecyclerView.o_2? = null
    private var listener: RecyclerView.p_2? = null
    private var spanSizeLookup: GridLayoutManager.c? = null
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
     * Resolved on first access and cached after that. The cast throws if E() does not return a
     * RecyclerView.
     */
    val recyclerView: RecyclerView by lazy {
        E() as RecyclerView
    }

    val snapHelper: n_2 by lazy {
        n_2()
    }

    /**
     * -2 and -1 match ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT, the defaults returned
     * by getDefaultWidth() and getDefaultHeight().
     */
    private var width: Int = -2
    private var height: Int = -1
    private var isEnable: Boolean = true

    /**
     * Passing null clears the lookup, and getSpanSizeLookup() then returns null.
     */
    fun setSpanSizeLookup(spanSizeLoop: GridLayoutManager.c?) {
        spanSizeLookup = spanSizeLoop
    }

    fun setListener(listener: RecyclerView.p_2?) {
        this.listener = listener
    }

    override fun c(): Int = layoutId

    override fun s(): Context = viewContext

    override fun a(view: View) {
    }

    fun getItemDecoration(): RecyclerView.o_2? {
        return itemDecoration
    }

    fun getListener(): RecyclerView.p_2? {
        return listener
    }

    fun getSpanSizeLookup(): GridLayoutManager.c? {
        return spanSizeLookup
    }

    fun getDefaultWidth(): Int = width

    fun getDefaultHeight(): Int = height

    fun getIsEnable(): Boolean = isEnable
}
