package io.galvafen.widget.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refresh layout used in the frame and widget layouts.
 */
public class SmartRefreshWrapLayout extends SmartRefreshLayout {

    public SmartRefreshWrapLayout(Context context) {
        super(context);
    }

    public SmartRefreshWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
