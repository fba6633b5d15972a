/*
 * Holds the views of a hospital detail item layout, one image view and four text views, as public
 * final fields, along with the ItemConsultHospitalDetailInfoVModel that the layout binds to. A
 * subclass supplies the views and does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalDetailInfoVModel;

public abstract class AbstractConsultHospitalDetailBinding extends ViewDataBinding {

  public final AppCompatImageView mImageView;

  public final AppCompatTextView mTitleText;

  public final AppCompatTextView mSubtitleText;

  public final AppCompatTextView mDetailText;

  public final AppCompatTextView mTagText;

  protected ItemConsultHospitalDetailInfoVModel mModel;

  protected AbstractConsultHospitalDetailBinding(Object bindingComponent, View root, int localFieldCount
      , AppCompatImageView mImageView
      , AppCompatTextView mTitleText
      , AppCompatTextView mSubtitleText
      , AppCompatTextView mDetailText
      , AppCompatTextView mTagText
      ) {
    // localFieldCount sizes the array of observable slots that the subclass's updateRegistration
    // ids index into.
    super(bindingComponent, root, localFieldCount);
    this.mImageView = mImageView;
    this.mTitleText = mTitleText;
    this.mSubtitleText = mSubtitleText;
    this.mDetailText = mDetailText;
    this.mTagText = mTagText;
  }
}
