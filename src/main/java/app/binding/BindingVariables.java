package app.binding;

/**
 * Data-binding variable ids. The binding classes accept their view model under id 2, and the
 * mappers' tables name 0 _all, 1 adapter, 2 data and 3 vh; model and viewModel are the layouts'
 * names for id 2, all and anyField for id 0.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int anyField = 0;
    public static final int adapter = 1;
    public static final int data = 2;
    public static final int model = 2;
    public static final int viewModel = 2;
    public static final int vh = 3;

    private BindingVariables() {
    }
}
