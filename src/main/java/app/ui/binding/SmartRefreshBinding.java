/*
 * Holds the single SmartRefreshWrapLayout view that a subclass passes in; the class keeps no model
 * and does no binding of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SmartRefreshBinding extends ViewDataBinding {

    public final io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout refreshLayout;

    protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
