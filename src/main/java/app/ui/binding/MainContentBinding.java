/*
 * Holds a frame layout, header and footer ViewStubProxy wrappers, and an included
 * RecyclerMergeBinding, all supplied by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flContent;
    public final app.ui.binding.RecyclerMergeBinding includeRecycler;
    public final androidx.databinding.ViewStubProxy vsFooter;
    public final androidx.databinding.ViewStubProxy vsHeader;

    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, app.ui.binding.RecyclerMergeBinding includeRecycler, androidx.databinding.ViewStubProxy vsFooter, androidx.databinding.ViewStubProxy vsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.includeRecycler = includeRecycler;
        // Registers includeRecycler as a child of this binding, so the included layout's bindings
        // are handled through this one.
        setContainedBinding(this.includeRecycler);
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
    }
}
