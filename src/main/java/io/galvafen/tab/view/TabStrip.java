/*
 * Draws a rounded indicator bar over the child tabs after they are drawn. Each setter stores a
 * value and calls invalidate, so dispatchDraw rebuilds the bar from selectedPosition and
 * selectionOffset. It moves the selected tab's edges toward the next tab's edges, narrows the
 * result to indicatorWidth around its midpoint and picks a color by position.
 */
package io.galvafen.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tabs under a TabLayout that draws the indicator of the selected tab. The indicator is
 * indicatorWidth wide (the tab's width when that is 0 or larger) and follows the pager between two
 * tabs.
 */
public class TabStrip extends LinearLayout {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final float indicatorWidth;
    private final int indicatorGravity;
    private float indicatorHeight;
    private float indicatorRadius;
    private int[] indicatorColors = new int[0];
    private boolean indicatorVisible = true;
    private boolean animated;
    private int selectedPosition;
    private float selectionOffset;

    public TabStrip(Context context, float indicatorWidth, float indicatorHeight, int gravity) {
        super(context);
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.indicatorGravity = gravity;
        setWillNotDraw(false);
    }

    public void setSelectedIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    public void setSelectedIndicatorHeight(float height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setSelectedIndicateRadius(float radius) {
        indicatorRadius = radius;
        invalidate();
    }

    /**
     * Places the indicator at position, moved offset (0 to 1) of the way to the next tab; without
     * animation it jumps to the nearer tab.
     */
    public void setIndicatorPosition(int position, float offset) {
        selectedPosition = position;
        // Without animation the offset is rounded, so 0.4 stays on position and 0.6 (or 0.5)
        // becomes 1, which dispatchDraw draws fully on the next tab.
        selectionOffset = animated ? offset : Math.round(offset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        // Nothing is drawn when the bar is hidden, when there are no tabs or no colors (the modulo
        // below needs at least one), or when the position is past the last tab.
        if (!indicatorVisible || count == 0 || indicatorColors.length == 0 || selectedPosition >= count) {
            return;
        }
        View tab = getChildAt(selectedPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Both edges move in a straight line toward the next tab's edges; e.g. a tab at 0–100, a
        // next tab at 100–300 and offset 0.5 give 50–200. The last tab has no next tab, so its
        // offset is ignored.
        if (selectionOffset > 0f && selectedPosition < count - 1) {
            View next = getChildAt(selectedPosition + 1);
            left += (next.getLeft() - left) * selectionOffset;
            right += (next.getRight() - right) * selectionOffset;
        }
        float width = right - left;
        // A positive indicatorWidth can only narrow the bar; with the 50–200 example and
        // indicatorWidth 40, the bar is 40 wide around center 125, so it spans 105–145.
        if (indicatorWidth > 0f && indicatorWidth < width) {
            width = indicatorWidth;
        }
        float center = (left + right) / 2f;
        // Any gravity other than Gravity.TOP puts the bar against the bottom edge.
        float top = indicatorGravity == Gravity.TOP ? 0f : getHeight() - indicatorHeight;
        indicatorRect.set(center - width / 2f, top, center + width / 2f, top + indicatorHeight);
        // Colors cycle by tab: with three colors, tab 4 uses index 1. The color depends on the
        // position and not the offset, so it changes only when the position changes.
        indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
    }
}
