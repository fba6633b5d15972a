/*
 * Exposes the chat screen's views as public final fields and holds the view model that drives
 * them, as an abstract ViewDataBinding. A subclass finds the views in the inflated layout and
 * passes them in with its count of observed local fields. The constructor forwards the root and
 * that count to ViewDataBinding and stores each view once. The view model field stays null until a
 * subclass setter assigns it, so anything that reads it has to allow for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel;

public abstract class ActivityBaseChatBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final ConstraintLayout topLayout;
  @NonNull
  public final ConstraintLayout clyRecordingIndicator;
  @NonNull
  public final AppCompatImageView recordingIcon;
  @NonNull
  public final LinearLayout flyHeader;
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatTextView tvVoiceButton;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final LinearLayout addPanelLayout;
  @NonNull
  public final LinearLayout emojiLayout;
  @NonNull
  public final AppCompatImageView cancelIcon;
  @NonNull
  public final LinearLayout voiceLayout;
  @NonNull
  public final LinearLayout sendLayout;
  @NonNull
  public final LinearLayout moreLayout;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final FlexboxLayout flexPanel;
  @NonNull
  public final FrameLayout flyContent;
  @NonNull
  public final FrameLayout flyPatientInfo;
  @NonNull
  public final AppCompatImageView recordingBottomIcon;

  @Bindable
  protected ActivityBaseChatViewModel viewModel;

  /**
   * Several parameters share a type: six are LinearLayouts and four are ConstraintLayouts. A
   * caller that passes views in the wrong order still compiles but wires fields to the wrong
   * views, so the argument order must match the subclass call exactly.
   */
  protected ActivityBaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout topLayout, ConstraintLayout ignore1,
      ConstraintLayout containerLayout, ConstraintLayout clyRecordingIndicator,
      EditText etInput, FlexboxLayout flexPanel, FrameLayout flyContent,
      LinearLayout flyHeader, FrameLayout flyPatientInfo, AppCompatImageView cancelIcon,
      AppCompatImageView backIcon, AppCompatImageView recordingBottomIcon,
      AppCompatImageView recordingIcon, LinearLayout addPanelLayout, LinearLayout emojiLayout,
      LinearLayout voiceLayout, LinearLayout sendLayout, LinearLayout moreLayout,
      AppCompatTextView releaseSendText, AppCompatTextView slideCancelText,
      AppCompatTextView tvVoiceButton, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.containerLayout = containerLayout;
    this.clyRecordingIndicator = clyRecordingIndicator;
    this.etInput = etInput;
    this.flexPanel = flexPanel;
    this.flyContent = flyContent;
    this.flyHeader = flyHeader;
    this.flyPatientInfo = flyPatientInfo;
    this.cancelIcon = cancelIcon;
    this.backIcon = backIcon;
    this.recordingBottomIcon = recordingBottomIcon;
    this.recordingIcon = recordingIcon;
    this.addPanelLayout = addPanelLayout;
    this.emojiLayout = emojiLayout;
    this.voiceLayout = voiceLayout;
    this.sendLayout = sendLayout;
    this.moreLayout = moreLayout;
    this.tvVoiceButton = tvVoiceButton;
    this.viewDivider = viewDivider;
  }
}
