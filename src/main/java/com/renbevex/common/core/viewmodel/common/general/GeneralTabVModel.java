/*
 * Describes one tab label: its text, a color selector resource, a text size and padding. All of
 * these are fixed at construction and exposed through getters for the bound layout. The layout id
 * is loaded lazily from TabLayoutSupplier.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import app.core.common.module.ColorRes;
import app.binding.DimenRes;
import app.ui.binding.AbstractTabBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.res.ResHelper;
import app.binding.host.BindingHost;

public final class GeneralTabVModel extends BaseViewModel<BindingHost<AbstractTabBinding>> {
    private final Lazy layoutIdLazy;
    private String content;
    private int tabColorRes;
    private int textSize;
    private int padding;


    public GeneralTabVModel(String content) {
        super();
        this.content = content;
        this.layoutIdLazy = LazyKt.lazy(TabLayoutSupplier.INSTANCE);
        this.tabColorRes = ColorRes.selector_login_tab_color;
        // A plain number; the unit it is applied in is decided by the binding, not here.
        this.textSize = 18;
        // Resolved through ResHelper once at construction rather than on each read.
        this.padding = ResHelper.getDimension(DimenRes.dp_10);
    }

    public final int getTabColorRes() {
        return this.tabColorRes;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final int getPadding() {
        return this.padding;
    }

    @Override
    public void onViewAttached(View view) {
    }


    @Override
    public int getLayoutId() {
        return (Integer)this.layoutIdLazy.getValue();
    }
}
