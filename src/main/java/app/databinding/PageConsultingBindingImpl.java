/*
 * Ties the page layout to its view model through two observable slots and three dirty bits.
 * setViewModel registers the model in slot 1 and sets bit 2. executeBindings then fetches the
 * model's ObservableInt and registers it in slot 0, so later value changes set bit 1, and it
 * passes the value on. invalidateAll sets bit 4, which also attaches the listener to iconView.
 * Each change handler only marks a bit; the work happens in executeBindings when the base class
 * runs the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.binding3.TextBindingAdapter;
import app.click.PositionClickListener;
import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consulting.PageConsultingViewModel;

/**
 * Binds the consulting page. The model's observable state is pushed into constraintContainer
 * through TextBindingAdapter.bindPadding, and a click on iconView calls openChooseDot().
 */
public class PageConsultingBindingImpl extends PageConsultingBinding implements PositionClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   /**
    * Kept private; only the listener set in executeBindings uses it.
    */
   private final AppCompatImageView iconView;
   private final View.OnClickListener mCallback;
   private final ConstraintLayout rootLayout;

   public PageConsultingBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Maps four views: 0 is the root, 1 constraintContainer, 2 iconView and 3 flyContent, the
      // last found by its id in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private PageConsultingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot count 2: slot 0 for the ObservableInt and slot 1 for the model.
      super(bindingComponent, root, 2, (ConstraintLayout)bindings[1], (FrameLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      this.constraintContainer.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.iconView = (AppCompatImageView)bindings[2];
      this.iconView.setTag((Object)null);
      this.setRootTag(root);
      // Built with this binding as its callback before invalidateAll, so the first rebind can
      // attach it.
      this.mCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){ return this.mDirtyFlags != 0L; }
   }

   @Override
   public void invalidateAll() {
      // Assigns bit 4 alone, replacing pending bits; since 4 lies inside mask 7, the container is
      // rebound as well.
      synchronized(this) { this.mDirtyFlags = 4L; }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // fieldId 0 means the whole observable changed; returning true lets the base class
         // request a rebind.
         return this.onChangeModelCount((ObservableInt)object, fieldId);
      case 1:
         return this.onChangeModel((PageConsultingViewModel)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeModelCount(ObservableInt ModelCountObservableState, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 1L; }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModel(PageConsultingViewModel ModelPageConsultingViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 2L; }
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(PageConsultingViewModel Model) {
      // Drops the old model's registration in slot 1 and listens on the new model; the
      // ObservableInt in slot 0 is switched later, in executeBindings.
      this.updateRegistration(1, Model);
      this.viewModel = Model;
      synchronized(this) { this.mDirtyFlags |= 2L; }
      // 2 matches the variable id accepted by setVariable.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
         this.setViewModel((PageConsultingViewModel)variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
      PageConsultingViewModel Model = this.viewModel;
      // This stays 0 when there is no model or the model returns no observable, and bindPadding
      // then receives 0.
      int modelCountInt0 = 0;
      ObservableInt ModelCountObservableState = null;
      // Mask 7 covers all three bits, so any change rebinds the container. For example, a new
      // state value sets bit 1: 1 & 7 is nonzero, so bindPadding runs again. 1 & 4 is zero, so
      // the listener is not re-attached.
      if ((dirtyFlags & 7L) != 0L) {
         if (Model != null) {
            ModelCountObservableState = Model.getObservableState();
         }
         // Called even with null, which unregisters the previous model's ObservableInt so its
         // changes stop reaching this binding.
         this.updateRegistration(0, ModelCountObservableState);
         if (ModelCountObservableState != null) {
            modelCountInt0 = ModelCountObservableState.get();
         }
         // The value is passed as the third argument, with the other three arguments null.
         TextBindingAdapter.bindPadding(this.constraintContainer, null, modelCountInt0, null, null);
      }
      if ((dirtyFlags & 4L) != 0L) {
         // A model or state change sets only bit 1 or 2, so the listener is attached only on a
         // full rebind.
         this.iconView.setOnClickListener(this.mCallback);
      }
   }

   @Override
   public final void onItemClick(int v, View view) {
      // The model is read when the click happens, not when the listener was attached, so it
      // follows the latest setViewModel; a null model makes the click a no-op.
      PageConsultingViewModel Model = this.viewModel;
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
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.fly_content, 3);
   }
}
