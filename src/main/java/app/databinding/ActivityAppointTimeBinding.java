/*
 * Abstract base for the appointment-time screen binding. It holds typed references to eight views
 * and a protected view model slot. A subclass finds the views, wires values into them and handles
 * clicks. The constructor takes each view already located and passes the root and the
 * observed-slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityAppointTimeVModel;

public abstract class ActivityAppointTimeBinding extends ViewDataBinding {
  public final TextView titleView;

  public final FrameLayout flyHeader;

  public final AppCompatImageView backImage;

  public final LinearLayout llyTime;

  public final AppCompatTextView startTimeView;

  public final AppCompatTextView endTimeView;

  public final AppCompatTextView confirmView;

  public final AppCompatTextView cancelView;

  /**
   * Assigned only by the subclass's setViewModel and null until then; every read of it in the
   * subclass checks for null first.
   */
  protected ActivityAppointTimeVModel viewModel;

  protected ActivityAppointTimeBinding(Object _bindingComponent, View _root, int _localeFieldCount,
      TextView titleView, FrameLayout flyHeader, AppCompatImageView backImage,
      LinearLayout llyTime, AppCompatTextView startTimeView, AppCompatTextView endTimeView,
      AppCompatTextView confirmView, AppCompatTextView cancelView, View viewLine) {
    // _localeFieldCount is the number of observable slots the subclass can register;
    // ActivityAppointTimeBindingImpl passes 6.
    super(_bindingComponent, _root, _localeFieldCount);
    this.titleView = titleView;
    this.flyHeader = flyHeader;
    this.backImage = backImage;
    this.llyTime = llyTime;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }
}
