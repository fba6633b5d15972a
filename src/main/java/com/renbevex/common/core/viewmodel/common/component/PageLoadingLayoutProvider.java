/*
 * One shared instance serves as a zero-argument Kotlin function; invoke returns the page-loading
 * layout constant boxed as an Integer, which the view model unboxes on the first call.
 */
package com.renbevex.common.core.viewmodel.common.component;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the layout id of {@link PageLoadingVModel}.
 */
final class PageLoadingLayoutProvider extends Lambda implements Function0 {
    public static final PageLoadingLayoutProvider INSTANCE = new PageLoadingLayoutProvider();

    public final int getLayoutId() {
        return LayoutRes.component_page_loading;
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }

    PageLoadingLayoutProvider() {
        super(0);
    }
}
