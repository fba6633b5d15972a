package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout;

/**
 * Base type holding the views of the header, list and footer layout. The variable handling is left
 * to subclasses.
 */
public abstract class AbstractHeaderListFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mTopLayout;
    @Nullable
    public final RecyclerMergeBinding mIncludedRecycler;
    @NonNull
    public final SmartRefreshWrapLayout mRefreshLayout;
    @NonNull
    public final ViewStubProxy mStateFooter;
    @NonNull
    public final ViewStubProxy mStateHeader;

    protected AbstractHeaderListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mTopLayout
        , RecyclerMergeBinding IncludedRecycler
        , SmartRefreshWrapLayout mRefreshLayout
        , ViewStubProxy StateFooter
        , ViewStubProxy StateHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTopLayout = mTopLayout;
        this.mIncludedRecycler = IncludedRecycler;
        // Attaches the included recycler binding as a child of this one. The field is declared
        // @Nullable.
        setContainedBinding(this.mIncludedRecycler);
        this.mRefreshLayout = mRefreshLayout;
        this.mStateFooter = StateFooter;
        this.mStateHeader = StateHeader;
    }
}
