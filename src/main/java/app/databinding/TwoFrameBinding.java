package app.databinding;

/**
 * Base for layouts with a header and a content frame that keeps both. Subclasses pass them in
 * content-then-header order, and swapping the arguments swaps the fields.
 */
public abstract class TwoFrameBinding extends androidx.databinding.ViewDataBinding {

    /** The content frame. */
    public final android.widget.FrameLayout flyContent;

    /** The header frame. */
    public final android.widget.FrameLayout flyHeader;

    /**
     * Instantiates a new frame layout binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param flyContent the content frame
     * @param flyHeader the header frame
     */
    protected TwoFrameBinding(Object bindingComponent,
                              android.view.View root
                , int localFieldCount
                , android.widget.FrameLayout flyContent
                , android.widget.FrameLayout flyHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        // view
        this.flyContent = flyContent;
        this.flyHeader = flyHeader;
    }

    
}
