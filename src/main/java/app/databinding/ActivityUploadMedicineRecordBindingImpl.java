/*
 * Connects a layout's root LinearLayout and its two FrameLayout containers to the abstract
 * binding, and keeps the dirty-flag bookkeeping. mapBindings returns three views placed by the
 * indices in sViewsWithIds. invalidateAll marks a full rebind, and executeBindings only clears the
 * flags, so no view is updated from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.record.ActivityUploadMedicineRecordViewModel;

public class ActivityUploadMedicineRecordBindingImpl extends ActivityUploadMedicineRecordBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   public ActivityUploadMedicineRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Maps three views: index 0 is the root, and indices 1 and 2 come from the ids listed in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ActivityUploadMedicineRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot count 1 reserves observable slot 0 for the model; bindings[2] is fly_content and
      // bindings[1] is fly_header, matching the static table.
      super(bindingComponent, root, 1, (FrameLayout)bindings[2], (FrameLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Stores this binding as the root view's tag, so the binding can later be looked up from its
      // root.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){ return this.mDirtyFlags != 0L; }
   }

   @Override
   public void invalidateAll() {
      // Assigns rather than ORs, so bit 2, the full-rebind mark, replaces any bits already
      // pending.
      synchronized(this) { this.mDirtyFlags = 2L; }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Slot 0 is the model. fieldId 0 means the whole object changed, and returning true makes
         // the base class request a rebind.
         return this.onChangeModel((ActivityUploadMedicineRecordViewModel)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeModel(ActivityUploadMedicineRecordViewModel ModelActivityUploadMedicineRecordViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 1L; }
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(ActivityUploadMedicineRecordViewModel Model) {
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
         this.setViewModel((ActivityUploadMedicineRecordViewModel)variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) { this.mDirtyFlags = 0L; }
   }
   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.fly_header, 1);
      sViewsWithIds.put(R.id.fly_content, 2);
   }
}
