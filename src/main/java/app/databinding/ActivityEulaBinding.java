package app.databinding;

import android.view.View;

public abstract class ActivityEulaBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout flyContent;

    /**
     * flyContent is the only view this class keeps as a field, assigned once from the subclass
     * constructor.
     */
    protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flyContent, android.widget.FrameLayout headerFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyContent = flyContent;
    }

}
