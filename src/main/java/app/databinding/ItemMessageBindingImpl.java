/*
 * Binds a card item with three text views to a message view model. setViewModel registers the
 * model in observable slot 2. executeBindings then reads the model's content and title
 * observables, registers them in slots 0 and 1, and writes their strings into titleText and
 * subtitleText respectively. A change in a registered observable sets its dirty bit, and only the
 * texts whose masks include that bit are rewritten. The listener on text is attached on a full
 * rebind, and a click reaching onItemClick calls refresh on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import com.android.doctorwang.patient.viewmodel.account.ItemMessageViewModel;

public class ItemMessageBindingImpl extends MessageItemBinding implements PositionClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final View.OnClickListener mCallback;

   public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Maps four views: index 0 is the card root, 1 is subtitleText, 2 is titleText and 3 is
      // text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot count 3 covers the content observable in slot 0, the title observable in slot 1 and
      // the model in slot 2.
      super(bindingComponent, root, 3, (TextView)bindings[3], (CardView)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.text.setTag((Object)null);
      this.card.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){ return this.mDirtyFlags != 0L; }
   }

   @Override
   public void invalidateAll() {
      // Sets only bit 8, which every mask in executeBindings includes, so both texts are rebound
      // and the listener is attached; this replaces the -1 set in the constructor.
      synchronized(this) { this.mDirtyFlags = 8L; }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Slot 0 holds the model's getContent() observable, registered in executeBindings, so a
         // change there sets bit 1 whatever the handler's name.
         return this.onChangeTitle((ObservableField)object, fieldId);
      case 1:
         // Slot 1 holds getTitle(), so its change sets bit 2.
         return this.onChangeSubtitle((ObservableField)object, fieldId);
      case 2:
         return this.onChangeModel((ItemMessageViewModel)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeTitle(ObservableField<String> TitleObservableField, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 1L; }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSubtitle(ObservableField<String> SubtitleObservableField, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 2L; }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModel(ItemMessageViewModel ModelItemMessageViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.mDirtyFlags |= 4L; }
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(ItemMessageViewModel Model) {
      // Replaces any previous model's slot 2 registration. The bit 4 set below makes both texts
      // re-read, since masks 13 and 14 both include 4.
      this.updateRegistration(2, Model);
      this.viewModel = Model;
      synchronized(this) { this.mDirtyFlags |= 4L; }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (2 == variableId) {
         this.setViewModel((ItemMessageViewModel)variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      long contentDirtyFlag;
      synchronized(this) { contentDirtyFlag = this.mDirtyFlags; this.mDirtyFlags = 0L; }
      ItemMessageViewModel Model = this.viewModel;
      String SubtitleModelContentGet = null;
      ObservableField TitleObservableField = null;
      String TitleModelTitleGet = null;
      ObservableField SubtitleObservableField = null;
      String contentString = null;
      String stringTextBind = null;
      // bits 1 and 2 track the two observable fields, 4 the view model, 8 a full rebind
      if ((contentDirtyFlag & 15L) != 0L) {
         // Example: a content change arrives on slot 0 and sets bit 1. 1 & 13 is 1, so the content
         // is re-read and titleText rewritten, while 1 & 14 and 1 & 8 are 0, so subtitleText and
         // the listener are left alone.
         if ((contentDirtyFlag & 13L) != 0L) {
            if (Model != null) {
               SubtitleObservableField = Model.getContent();
            }
            // Runs even when the observable is null; that unregisters slot 0 from an old model's
            // field after the model is swapped.
            this.updateRegistration(0, SubtitleObservableField);
            if (SubtitleObservableField != null) {
               SubtitleModelContentGet = (String)SubtitleObservableField.get();
            }
            // A null model or field leaves this null, and that null is what setText receives for
            // titleText.
            stringTextBind = SubtitleModelContentGet;
         }
         if ((contentDirtyFlag & 14L) != 0L) {
            if (Model != null) {
               TitleObservableField = Model.getTitle();
            }
            this.updateRegistration(1, TitleObservableField);
            if (TitleObservableField != null) {
               TitleModelTitleGet = (String)TitleObservableField.get();
            }
            // The title string goes into contentString, which is written to subtitleText below.
            contentString = TitleModelTitleGet;
         }
      }
      if ((contentDirtyFlag & 8L) != 0L) {
         this.text.setOnClickListener(this.mCallback);
      }
      if ((contentDirtyFlag & 13L) != 0L) {
         // titleText takes the content string read under mask 13, so this mask must match the one
         // above, or the view would be given a null that was never read.
         TextViewBindingAdapter.setText(this.titleText, stringTextBind);
      }
      if ((contentDirtyFlag & 14L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, contentString);
      }
   }

   @Override
   public final void onItemClick(int v, View view) {
      // Read at click time; with no model the click is ignored.
      ItemMessageViewModel Model = this.viewModel;
      boolean modelNonNull = false;
      if (Model != null) {
         modelNonNull = true;
      }
      if (!modelNonNull) {
         return;
      }
      Model.refresh();
   }
   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
