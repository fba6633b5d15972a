/*
 * Holds typed, final references to every view of a video call screen: layout containers, five
 * image-view call controls, local and remote EMCallSurfaceView instances, and four text views. It
 * also keeps a protected slot for an ActivityVideoCallViewModel. It has no logic of its own. A
 * concrete subclass inflates the layout, resolves each view and passes them to the constructor.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.media.EMCallSurfaceView;
import com.renbevex.common.core.viewmodel.im.ActivityVideoCallViewModel;

/**
 * Abstract, so it is only ever created through a subclass constructor that supplies every view
 * argument.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView muteButton;
    @NonNull
    public final AppCompatImageView cameraButton;
    @NonNull
    public final AppCompatImageView speakerButton;
    @NonNull
    public final AppCompatImageView hangupButton;
    @NonNull
    public final AppCompatImageView switchCameraButton;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout previewLayout;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * The local and remote call video surfaces are kept as separate fields, so the two streams can
     * be wired to different views.
     */
    @NonNull
    public final EMCallSurfaceView localSurfaceView;
    @NonNull
    public final EMCallSurfaceView remoteSurfaceView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The constructor never assigns this field, so it stays null until code outside this
     * constructor sets it.
     */
    protected ActivityVideoCallViewModel viewModel;

    /**
     * _root is the inflated root view handed to ViewDataBinding. The separate root argument is a
     * ConstraintLayout stored in its own field.
     */
    protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout containerLayout,
                                       ConstraintLayout root,
                                       AppCompatImageView muteButton,
                                       AppCompatImageView cameraButton,
                                       AppCompatImageView speakerButton,
                                       AppCompatImageView hangupButton,
                                       AppCompatImageView switchCameraButton,
                                       ConstraintLayout controlsLayout,
                                       LinearLayout topBarLayout,
                                       LinearLayout bottomBarLayout,
                                       LinearLayout actionLayout,
                                       LinearLayout previewLayout,
                                       LinearLayout infoLayout,
                                       EMCallSurfaceView localSurfaceView,
                                       EMCallSurfaceView remoteSurfaceView,
                                       AppCompatTextView nameText,
                                       AppCompatTextView statusText,
                                       AppCompatTextView timeText,
                                       AppCompatTextView titleText) {
        // super must run first. _localFieldCount sets how many observable slots ViewDataBinding
        // allocates for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final, so each must be assigned exactly once here. The assignment
        // order differs from the declaration order, which has no effect.
        this.root = root;
        this.containerLayout = containerLayout;
        this.muteButton = muteButton;
        this.cameraButton = cameraButton;
        this.speakerButton = speakerButton;
        this.hangupButton = hangupButton;
        this.switchCameraButton = switchCameraButton;
        this.controlsLayout = controlsLayout;
        this.topBarLayout = topBarLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.actionLayout = actionLayout;
        this.previewLayout = previewLayout;
        this.infoLayout = infoLayout;
        this.localSurfaceView = localSurfaceView;
        this.remoteSurfaceView = remoteSurfaceView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
