/*
 * Holds the ViewPager2 mapped from the layout and declares no bound variable. A subclass only
 * passes the view and its observable slot count through.
 */
package app.ui.binding;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ViewPagerBinding(Object bindingComponent,
      android.view.View root,
      int localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
  }

}
