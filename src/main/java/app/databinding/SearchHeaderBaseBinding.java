package app.databinding;

/**
 * Base for the search header. It keeps the input and icon views and a viewModel field that
 * subclasses assign. That field stays null until they do, so readers must check it first.
 */
public abstract class SearchHeaderBaseBinding extends androidx.databinding.ViewDataBinding {

    /** The view model to share the data and click listener. */
    protected com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultSearchHeaderVModel viewModel;
    /** The search input edit text. */
    public final android.widget.EditText searchInput;
    /** The search icon widget. */
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;

    /**
     * Instantiates a new search header binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param searchInput the search input edit text
     * @param searchIcon the search icon widget
     */
    protected SearchHeaderBaseBinding(Object bindingComponent, android.view.View root
                , int localFieldCount
                , android.widget.EditText searchInput
                , androidx.appcompat.widget.AppCompatImageView searchIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        // view
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

    
}
