/*
 * Binds a list item made of a LinearLayout root and one text view whose click is routed to the
 * item's view model. setViewModel registers the model in observable slot 0 and schedules a rebind.
 * executeBindings attaches the click listener, which is built with this binding as its callback,
 * only on a full rebind. onItemClick reads the current model when the click happens and calls
 * openChooseDot on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import com.android.doctorwang.patient.viewmodel.consulting.ItemConsultingEmptyViewModel;

public class ItemConsultingEmptyBindingImpl extends ItemConsultingEmptyBinding implements PositionClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final TextView descriptionText;
   private final View.OnClickListener mCallback;
   private final LinearLayout rootLayout;

   public ItemConsultingEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Maps two views: index 0 is the root and index 1 the description text; sViewsWithIds is
      // null, so no view is looked up by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemConsultingEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.descriptionText = (TextView)bindings[1];
      this.descriptionText.setTag((Object)null);
      this.setRootTag(root);
      // Created after the views are mapped and before invalidateAll, so it exists when the first
      // executeBindings attaches it.
      this.mCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){ return this.mDirtyFlags != 0L; }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) { this.mDirtyFlags = 2L; }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeModel((ItemConsultingEmptyViewModel)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeModel(ItemConsultingEmptyViewModel ModelItemConsultingEmptyViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 1L; }
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(ItemConsultingEmptyViewModel Model) {
      // Registering slot 0 makes the model's change notifications arrive at onFieldChange with
      // localFieldId 0; passing null drops the previous registration.
      this.updateRegistration(0, Model);
      this.viewModel = Model;
      synchronized(this) { this.mDirtyFlags |= 1L; }
      // 2 is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
         this.setViewModel((ItemConsultingEmptyViewModel)variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
      // Bit 2 is set only by invalidateAll, so the listener is attached once per full rebind; a
      // model change sets bit 1 and skips this step.
      if ((dirtyFlags & 2L) != 0L) {
         this.descriptionText.setOnClickListener(this.mCallback);
      }
   }

   @Override
   public final void onItemClick(int v, View view) {
      // The model is read at click time, so one set after the listener was attached is still used;
      // with no model the click does nothing.
      ItemConsultingEmptyViewModel Model = this.viewModel;
      boolean modelNonNull = false;
      if (Model != null) {
         modelNonNull = true;
      }
      if (!modelNonNull) {
         return;
      }
      Model.openChooseDot();
   }
   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
