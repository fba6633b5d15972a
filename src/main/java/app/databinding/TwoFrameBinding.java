package app.databinding;

/**
 * Base for layouts with a header and a content frame that keeps both. Subclasses pass them in
 * content-then-header order, and swapping the arguments swaps the fields.
 */
public abstract class TwoFrameBinding extends androidx.databinding.ViewDataBinding {

    /** The content frame. */
    public final android.widget.FrameLayout contentFrame;

    /** The header frame. */
    public final android.widget.FrameLayout headerFrame;

    /**
     * Instantiates a new frame layout binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param contentFrame the content frame
     * @param headerFrame the header frame
     */
    protected TwoFrameBinding(Object bindingComponent,
                              android.view.View root
                , int localFieldCount
                , android.widget.FrameLayout contentFrame
                , android.widget.FrameLayout headerFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        // view
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
    }

    
}
