/*
 * Abstract base for a drug entry row binding. It keeps the drug name and amount edit fields, a
 * delete image, a unit label and the protected row view model assigned by a subclass. The
 * constructor stores four of the eight views it receives and passes the root and the observed-slot
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemHealthInfoDrugVModel;

public abstract class ItemHealthInfoDrugBinding extends ViewDataBinding {
  public final AppCompatEditText nameEdit;

  public final AppCompatEditText amountEdit;

  public final AppCompatImageView deleteImage;

  public final AppCompatTextView unitView;

  /**
   * Null until a subclass assigns it.
   */
  protected ItemHealthInfoDrugVModel viewModel;

  protected ItemHealthInfoDrugBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      AppCompatEditText nameEdit, AppCompatEditText amountEdit, AppCompatImageView deleteImage,
      LinearLayout amountLayout, LinearLayout administrationLayout,
      AppCompatTextView administrationView, AppCompatTextView deleteView,
      AppCompatTextView unitView) {
    super(_bindingComponent, _root, _localeFieldCount);
    this.nameEdit = nameEdit;
    this.amountEdit = amountEdit;
    this.deleteImage = deleteImage;
    this.unitView = unitView;
  }
}
