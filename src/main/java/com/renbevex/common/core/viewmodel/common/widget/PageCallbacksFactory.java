/*
 * Supplies a fresh, empty, mutable list of ViewPager2 page-change callbacks through one shared
 * function object, which ViewPagerVModel hands to a lazy holder so each model gets its own list.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PageCallbacksFactory extends Lambda<List<ViewPager2.OnPageChangeCallback>>
        implements Function0<List<ViewPager2.OnPageChangeCallback>> {
    public static final PageCallbacksFactory INSTANCE;

    @Override
    public final List<ViewPager2.OnPageChangeCallback> invoke() {
        return new ArrayList<>();
    }

    PageCallbacksFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    static {
        PageCallbacksFactory instance = new PageCallbacksFactory();
        INSTANCE = instance;
    }
}
