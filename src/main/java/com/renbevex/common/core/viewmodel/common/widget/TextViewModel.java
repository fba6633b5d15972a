/*
 * Holds display settings for a single text view: plain fields for text, colors, size, gravity and
 * dimensions, plus four observable ints. The setters only assign the plain fields and raise no
 * change notification, so a bound view sees new values only when it reads them again. The
 * observable ints, by contrast, notify their observers when set is called on them. The layout id
 * comes lazily from TextViewLayoutId.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import android.view.View;

import androidx.databinding.ObservableInt;

import app.core.common.module.ColorRes;
import app.binding.DimenRes;
import app.ui.binding.AbstractTextBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.binding.host.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewModel extends BaseViewModel<BindingHost<AbstractTextBinding>> {
    /**
     * The id arrives boxed from TextViewLayoutId, hence the Number cast below.
     */
    private final Lazy layoutId = LazyKt.lazy(TextViewLayoutId.INSTANCE);

    @Override
    public int getLayoutId() {
        return ((Number) layoutId.getValue()).intValue();
    }

    /**
     * All four observables start at 0, and observers are told about a new value only through their
     * own set calls.
     */
    private final ObservableInt textObservable = new ObservableInt(0);

    private ObservableInt hintObservable = new ObservableInt(0);

    private ObservableInt drawableObservable = new ObservableInt(0);

    private ObservableInt visibilityObservable = new ObservableInt(0);

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final String getText() {
        return text;
    }

    public final ObservableInt getTextObservable() {
        return textObservable;
    }

    public final ObservableInt getHintObservable() {
        return hintObservable;
    }

    public final ObservableInt getVisibilityObservable() {
        return visibilityObservable;
    }

    public final ObservableInt getDrawableObservable() {
        return drawableObservable;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getGravity() {
        return gravity;
    }

    public final int getTextSize() {
        return textSize;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Null is rejected by the Kotlin null check, so an empty string is the way to clear the text.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public final void setTextColor(int color) {
        textColor = color;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setTextSize(int size) {
        textSize = size;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    private int textColor = ColorRes.black;

    private int textSize = DimenRes.font_14;

    private String text = "";

    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT and is the default for both width and
     * height.
     */
    private int width = -2;

    private int height = -2;

    /**
     * 8388611 equals Gravity.START, so text sits at the start edge by default.
     */
    private int gravity = 8388611;

    private int backgroundColor = ColorRes.transparent;

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
