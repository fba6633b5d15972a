/*
 * Holds the doctor detail screen's button, header container, avatar and three text views as public
 * fields, plus a protected viewModel slot for a subclass to fill. The constructor stores six of
 * the views it is given and passes the root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityDoctorDetailViewModel;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout flyHeader;

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView hospitalText;

  public final AppCompatTextView departmentText;

  protected ActivityDoctorDetailViewModel viewModel;

  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout dotLayout, View divider, FrameLayout flyHeader,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView hospitalText,
      AppCompatTextView departmentText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
    // by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.flyHeader = flyHeader;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
  }
}
