package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that wraps an included recycler binding plus header and footer stubs in a frame
 * layout.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy headerStub;
    public final androidx.databinding.ViewStubProxy footerStub;
    public final app.ui.binding.RecyclerMergeBinding recyclerMerge;
    public final android.widget.FrameLayout rootLayout;

    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, app.ui.binding.RecyclerMergeBinding recyclerMerge, androidx.databinding.ViewStubProxy header, androidx.databinding.ViewStubProxy footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerMerge = recyclerMerge;
        // Marks the included recycler binding as contained by this one, so it is handled as part
        // of this binding.
        setContainedBinding(this.recyclerMerge);
        this.headerStub = header;
        this.footerStub = footer;
    }
}
