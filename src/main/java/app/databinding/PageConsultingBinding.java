/*
 * Abstract binding exposing the page's constraintContainer and flyContent as public final fields
 * set once in the constructor, plus a protected viewModel that stays null until a subclass assigns
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consulting.PageConsultingViewModel;

public abstract class PageConsultingBinding extends ViewDataBinding {
   public final ConstraintLayout constraintContainer;
   public final FrameLayout flyContent;
   protected PageConsultingViewModel viewModel;

   protected PageConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContainer, FrameLayout flyContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constraintContainer = constraintContainer;
      this.flyContent = flyContent;
   }
}
