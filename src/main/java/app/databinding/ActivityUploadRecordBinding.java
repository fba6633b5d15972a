/*
 * Abstract base for the upload-record layout binding, holding header and content frames; the
 * constructor takes the content frame first, then the header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadRecordBinding extends ViewDataBinding {
  public final FrameLayout flyHeader;

  public final FrameLayout flyContent;

  protected ActivityUploadRecordBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      FrameLayout flyContent, FrameLayout flyHeader) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.flyHeader = flyHeader;
    this.flyContent = flyContent;
  }
}
