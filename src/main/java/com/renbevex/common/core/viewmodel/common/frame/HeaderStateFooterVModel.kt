package com.renbevex.common.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.databinding5.RefreshableHolder
import app.databinding.creator.CreatorHolder
import app.databinding.creator.ViewCreator
import app.databinding.creator.ViewCreatorRegistry
import app.binding.host.BindingHost
import app.databinding3.ViewStubHelper
import com.renbevex.common.core.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

abstract class HeaderStateFooterVModel<T : ViewDataBinding, V : BindingHost<T>> :
        BaseViewModel<V>(),
        RefreshableHolder,
        CreatorHolder {

    abstract val headerStub: ViewStubProxy

    abstract val footerStub: ViewStubProxy

    abstract val contentContainer: ViewGroup

    private val bindingHelper: ViewStubHelper = ViewStubHelper.instance

    private val creatorRegistry: ViewCreatorRegistry by lazy {
        ViewCreatorRegistry()
    }

    override fun getRegistry(): ViewCreatorRegistry = creatorRegistry

    /**
     * Providers defer inflation: the header stub is inflated only when an override of header()
     * invokes this lambda, and at most once because headerContainer is lazy.
     */
    private val headerProvider: () -> ViewGroup = {
        headerContainer
    }

    private val footerProvider: () -> ViewGroup = {
        footerContainer
    }

    private val headerContainer: ViewGroup by lazy {
        inflateContainer(R.layout.container_linear_layout, headerStub)
    }

    private val footerContainer: ViewGroup by lazy {
        inflateContainer(R.layout.container_linear_layout, footerStub)
    }

    /**
     * The loading view shown by showLoadingView(), taken away again by the other states.
     */
    private var loadingCreator: ViewCreator? = null

    private var loadingView: View? = null

    /**
     * Content registry and header/footer providers are set up before super.initialize() runs, and
     * attachTo() runs before onInitCreator(), so that hook always finds the registry attached to
     * contentContainer.
     */
    override fun initialize() {
        // 初始化内容区域
        initCreator()
        // 初始化Header和Footer
        bindProviders()
        // 调用父类初始化方法
        super.initialize()
    }

    /**
     * Called once the registry is attached; subclasses add their state creators here.
     */
    open fun onInitCreator() {
    }

    /**
     * The frame starts with its content shown.
     */
    open fun initStateView() {
        showContentState()
    }

    fun showContentState() {
        hideLoadingView()
        creatorRegistry.clear()
    }

    /**
     * Shows the views of the registered creators (the empty page) over the content.
     */
    fun showEmptyState() {
        hideLoadingView()
        creatorRegistry.refresh()
    }

    fun setLoadingVModel(loading: ViewCreator) {
        loadingCreator = loading
    }

    fun showLoadingView() {
        creatorRegistry.clear()
        hideLoadingView()
        val view = loadingCreator?.createView(contentContainer) ?: return
        if (view.parent == null) {
            contentContainer.addView(view)
        }
        loadingView = view
    }

    private fun hideLoadingView() {
        loadingView?.let { contentContainer.removeView(it) }
        loadingView = null
    }

    override fun refresh() {
        creatorRegistry.refresh()
    }

    /**
     * 初始化provider
     */
    protected open fun bindProviders() {
        header(headerProvider)
        footer(footerProvider)
    }

    /**
     * 初始化内容区域
     */
    protected open fun initCreator() {
        creatorRegistry.attachTo(contentContainer)
        onInitCreator()
    }

    open fun inflateStub(stubProxy: ViewStubProxy): ViewDataBinding? {
        return bindingHelper.getBinding(stubProxy)
    }

    open fun inflateStubAt(stubProxy: ViewStubProxy, id: Int): ViewDataBinding? {
        return bindingHelper.bindStub(stubProxy, id)
    }

    private fun inflateContainer(id: Int, stubProxy: ViewStubProxy): ViewGroup {
        val stub = inflateStubAt(stubProxy, id)
        return stub?.root as ViewGroup
    }

    /**
     * By default the provider is never invoked, so the header stub stays uninflated. Override this
     * to add header views.
     */
    open fun header(header: () -> ViewGroup) {

    }

    open fun footer(footer: () -> ViewGroup) {

    }
}
