/*
 * Holds the PhotoView mapped from the layout and a protected view model that a subclass sets and
 * binds. The constructor builds the base first, then stores the view.
 */
package app.ui.binding;

public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final com.github.chrisbanes.photoview.PhotoView photoView;
  protected com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel mViewModel;

  protected PhotoViewBinding(Object bindingComponent,
      android.view.View root,
      int localFieldCount,
      com.github.chrisbanes.photoview.PhotoView photoView) {
    super(bindingComponent, root, localFieldCount);
    this.photoView = photoView;
  }
}
