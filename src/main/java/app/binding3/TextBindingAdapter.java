package app.binding3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.galvafen.tab.view.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding adapters for plain views: padding, size, background, long click, aspect ratio, enabled
 * state and the tab layout's mode.
 */
public final class TextBindingAdapter {

    /** Paddings in pixels; a null side keeps its current padding. */
    public static final void bindPadding(View view, Integer left, Integer top, Integer right, Integer bottom) {
        view.setPadding(left != null ? left : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                right != null ? right : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
    }

    /** Horizontal and vertical padding from dimension resources; 0 is no padding. */
    public static final void setPadding(View view, int horizontalRes, int verticalRes) {
        Resources resources = view.getResources();
        int horizontal = horizontalRes == 0 ? 0 : resources.getDimensionPixelSize(horizontalRes);
        int vertical = verticalRes == 0 ? 0 : resources.getDimensionPixelSize(verticalRes);
        view.setPadding(horizontal, vertical, horizontal, vertical);
    }

    /** Layout width and height in pixels, or -1 (match parent) / -2 (wrap content); null keeps the current value. */
    public static final void bindSize(View view, Integer width, Integer height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(-2, -2);
        }
        if (width != null) {
            params.width = width;
        }
        if (height != null) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Background from a drawable or colour resource; 0 removes the background. */
    public static final void bindBackground(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static final void bindBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** A long click runs the callback and consumes the event. */
    public static final void bindLongClick(View view, Function0<Unit> callback) {
        view.setOnLongClickListener(v -> {
            callback.invoke();
            return true;
        });
    }

    /** A "width:height" ratio such as "16:9"; it applies to a view inside a ConstraintLayout. */
    public static final void setAspectRatio(View view, String ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }

    /** Null leaves the enabled state as it is. */
    public static final void bindEnabled(View view, Boolean enabled) {
        if (enabled != null) {
            view.setEnabled(enabled);
        }
    }

    /** Mode 0 spreads the tabs over the bar's width; any other mode keeps their own widths and scrolls. */
    public static final void bindTabMode(TabLayout tabLayout, Integer tabMode) {
        if (tabMode != null) {
            tabLayout.setFillViewport(tabMode == 0);
        }
    }
}
