/*
 * Holds the views of a layout made of a content frame, an included recycler binding, a refresh
 * wrapper and two view stubs for a header and a footer. The binding component, root view and
 * observable-slot count go straight to ViewDataBinding, and nothing is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout;

public abstract class AbstractHeaderListFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @Nullable
    public final RecyclerMergeBinding includeRecycler;
    @NonNull
    public final SmartRefreshWrapLayout refreshLayout;
    @NonNull
    public final ViewStubProxy vsFooter;
    @NonNull
    public final ViewStubProxy vsHeader;

    protected AbstractHeaderListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , RecyclerMergeBinding includeRecycler
        , SmartRefreshWrapLayout refreshLayout
        , ViewStubProxy vsFooter
        , ViewStubProxy vsHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.includeRecycler = includeRecycler;
        // Attaches the included recycler binding to this one as its container, so the child picks
        // up this binding's lifecycle owner.
        setContainedBinding(this.includeRecycler);
        this.refreshLayout = refreshLayout;
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
    }
}
