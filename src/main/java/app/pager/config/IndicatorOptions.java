/*
 * Chainable, mutable settings for an indicator: enabled flag, colors, gravity, views, stroke
 * width, radius, offset, clipping, animation, and tab-selection, scroll-view and size callbacks.
 * Each set method assigns one field and returns this; gravity and sizeListener have no setter and
 * are set through their public fields.
 */
package app.pager.config;

import android.graphics.Color;
import android.view.View;

import app.pager.listener.ScrollTarget;
import app.pager.listener.SizeListener;
import app.pager.listener.TabSelectionListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndicatorOptions implements Serializable {

    public boolean enabled;

    /**
     * Defaults to a single red entry until setColors replaces it.
     */
    public int[] colors = {Color.RED};

    public int gravity = 0;

    public List<View> views = new ArrayList<>();

    public TabSelectionListener listener;

    public float strokeWidth;

    public float radius;

    public float offset;

    public ScrollTarget scrollListener;

    public boolean clipped = true;

    public boolean animated = false;

    public SizeListener sizeListener;

    public IndicatorOptions setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }


    public IndicatorOptions setListener(TabSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public IndicatorOptions setScrollListener(ScrollTarget listener) {
        this.scrollListener = listener;
        return this;
    }


    /**
     * An empty list keeps the current views; a non-empty one is copied into this object's own
     * list, replacing its contents, so later changes to the argument don't show here.
     */
    public IndicatorOptions addViews(List<View> views) {
        if (!views.isEmpty()) {
            this.views.clear();
            this.views.addAll(views);
        }
        return this;
    }

    public IndicatorOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Stores the varargs array as given, without copying; calling with no arguments sets an empty
     * array.
     */
    public IndicatorOptions setColors(int... colors) {
        this.colors = colors;
        return this;
    }


    public IndicatorOptions setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public IndicatorOptions setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public IndicatorOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public IndicatorOptions setClipped(boolean clipped) {
        this.clipped = clipped;
        return this;
    }
}
