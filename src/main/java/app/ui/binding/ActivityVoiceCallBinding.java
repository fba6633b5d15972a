/*
 * Holds the views of a call layout for a binding subclass. A subclass constructor passes each
 * mapped view here, and because the fields are final they stay fixed for the binding's life.
 * viewModel is not assigned in this class, so it stays null until subclass code sets it.
 */
package app.ui.binding;

public abstract class ActivityVoiceCallBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout clyCallBottomBar;
  public final androidx.constraintlayout.widget.ConstraintLayout clyRingBottomBar;
  public final androidx.appcompat.widget.AppCompatImageView speakerButton;
  public final androidx.appcompat.widget.AppCompatImageView muteButton;
  public final androidx.appcompat.widget.AppCompatImageView handFreeButton;
  public final androidx.appcompat.widget.AppCompatImageView hangUpButton;
  public final android.widget.LinearLayout bottomBarLeft;
  public final android.widget.LinearLayout bottomBarCenter;
  public final android.widget.LinearLayout bottomBarRight;
  public final android.widget.LinearLayout ringBarLeft;
  public final android.widget.LinearLayout ringBarRight;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView statusText;
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  /**
   * Protected so that a subclass's setter and executeBindings can replace and read it.
   */
  protected com.renbevex.common.core.viewmodel.im.ActivityVoiceCallViewModel viewModel;

  /**
   * The two ConstraintLayouts, four image views, five LinearLayouts and three text views are
   * assigned in parameter order. Views inside each group share a type, so passing them in another
   * order would still compile but would store the wrong views.
   */
  protected ActivityVoiceCallBinding(Object bindingComponent,
      android.view.View root,
      int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clyCallBottomBar,
      androidx.constraintlayout.widget.ConstraintLayout clyRingBottomBar,
      androidx.appcompat.widget.AppCompatImageView speakerButton,
      androidx.appcompat.widget.AppCompatImageView muteButton,
      androidx.appcompat.widget.AppCompatImageView handFreeButton,
      androidx.appcompat.widget.AppCompatImageView hangUpButton,
      android.widget.LinearLayout bottomBarLeft,
      android.widget.LinearLayout bottomBarCenter,
      android.widget.LinearLayout bottomBarRight,
      android.widget.LinearLayout ringBarLeft,
      android.widget.LinearLayout ringBarRight,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView statusText,
      androidx.appcompat.widget.AppCompatTextView nameText) {
    // localFieldCount is the number of observable slots the subclass will register. The base must
    // be built before any field is stored.
    super(bindingComponent, root, localFieldCount);
    this.clyCallBottomBar = clyCallBottomBar;
    this.clyRingBottomBar = clyRingBottomBar;
    this.speakerButton = speakerButton;
    this.muteButton = muteButton;
    this.handFreeButton = handFreeButton;
    this.hangUpButton = hangUpButton;
    this.bottomBarLeft = bottomBarLeft;
    this.bottomBarCenter = bottomBarCenter;
    this.bottomBarRight = bottomBarRight;
    this.ringBarLeft = ringBarLeft;
    this.ringBarRight = ringBarRight;
    this.titleText = titleText;
    this.statusText = statusText;
    this.nameText = nameText;
  }
}
