/*
 * Connects VideoChatActivity's annotated view fields to the views in its layout and routes taps on
 * the return and hang-up views to onViewClicked. The constructor looks up each view by id under
 * the source view and fails if a required view is missing or has the wrong type. unbind reverses
 * this by clearing the fields and listeners, and it refuses to run twice.
 */
package com.android.doctorwang.patient.ui.activity.consulting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.doctorwang.patient.R;

import org.webrtc.sdk.SophonSurfaceView;

public class VideoChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoChatActivity target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View ivReturnView;
  private View icHangUpView;

  @UiThread
  public VideoChatActivity_ViewBinding(VideoChatActivity target) {
    // The window's decor view is the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatActivity_ViewBinding(final VideoChatActivity target, View source) {
    this.target = target;

    View view;
    target.mLocalView = Utils.findRequiredViewAsType(source, R.id.local_view, "field 'mLocalView'", SophonSurfaceView.class);
    target.mRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_view, "field 'mRemoteView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debounced listener passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_hang_up, "field 'icHangUp' and method 'onViewClicked'");
    target.icHangUp = Utils.castView(view, R.id.ic_hang_up, "field 'icHangUp'", ImageView.class);
    icHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgVoice = Utils.findRequiredViewAsType(source, R.id.bg_voice, "field 'bgVoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocalView = null;
    target.mRemoteView = null;
    target.ivReturn = null;
    target.tvStart = null;
    target.icHangUp = null;
    target.bgVoice = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    icHangUpView.setOnClickListener(null);
    icHangUpView = null;
  }
}
