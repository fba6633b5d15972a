package app.databinding;

/**
 * Base for layouts with a header and a content frame. Only the content frame is kept, so
 * subclasses get no field for the header they pass in.
 */
public abstract class FrameContentBinding extends androidx.databinding.ViewDataBinding {

    /** The content frame. */
    public final android.widget.FrameLayout flyContent;

	/**
     * Instantiates a new frame layout binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param flyContent the content frame
     * @param fly_header the header frame, not kept
     */
    protected FrameContentBinding(Object bindingComponent, android.view.View root
                , int localFieldCount
                , android.widget.FrameLayout flyContent
                , android.widget.FrameLayout fly_header
    ) {
        super(bindingComponent, root, localFieldCount);
        // view
        this.flyContent = flyContent;
    }

    
}
