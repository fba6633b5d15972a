/*
 * Abstract binding with no view fields; it only holds a protected viewModel, which stays null
 * until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consulting.ItemConsultingEmptyViewModel;

public abstract class ItemConsultingEmptyBinding extends ViewDataBinding {
   protected ItemConsultingEmptyViewModel viewModel;

   protected ItemConsultingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
