/*
 * Abstract binding that exposes two FrameLayout containers, flyHeader and flyContent, as public
 * final fields set once by the constructor; a subclass supplies the binding behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadMedicineRecordBinding extends ViewDataBinding {
   public final FrameLayout flyContent;
   public final FrameLayout flyHeader;

   protected ActivityUploadMedicineRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flyContent, FrameLayout flyHeader) {
      super(_bindingComponent, _root, _localFieldCount);
      this.flyContent = flyContent;
      this.flyHeader = flyHeader;
   }
}
