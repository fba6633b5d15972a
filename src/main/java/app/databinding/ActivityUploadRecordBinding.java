package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a header and a content frame. It has no view model field, so subclasses keep any
 * model themselves.
 */
public abstract class ActivityUploadRecordBinding extends ViewDataBinding {
  public final FrameLayout headerFrame;

  public final FrameLayout contentFrame;

  protected ActivityUploadRecordBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      FrameLayout headerFrame, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
  }
}
