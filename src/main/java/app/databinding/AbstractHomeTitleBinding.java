/*
 * Base binding for a home title item that declares no views of its own and only holds the
 * ItemHomeTitleVModel that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTitleVModel;

public abstract class AbstractHomeTitleBinding extends ViewDataBinding {

  protected ItemHomeTitleVModel mModel;

  protected AbstractHomeTitleBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
