/*
 * Binds the activity's view fields and its one click handler to views found in a layout. The
 * constructor looks up each required id, casts the view to its field type and stores it on the
 * target. The three clickable views keep a second reference here and get debounced listeners, each
 * calling onViewClicked. unbind nulls every field and listener and may run only once.
 */
package com.android.doctorwang.patient.ui.activity.consulting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.widget.CircleImageView;

public class CallOrWaitVoideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CallOrWaitVoideActivity target;

  /**
   * Held so that unbind can remove the listener after the target's own fields have been cleared.
   */
  private View tvReceiverReceiverView;
  private View tvReceiverRefundView;
  private View tvCallRefundView;

  @UiThread
  public CallOrWaitVoideActivity_ViewBinding(CallOrWaitVoideActivity target) {
    // The activity's decor view is the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallOrWaitVoideActivity_ViewBinding(final CallOrWaitVoideActivity target, View source) {
    this.target = target;

    // The description string names the field reported in the exception if the id is missing or has
    // the wrong type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_receiver_receiver, "field 'tvReceiverReceiver' and method 'onViewClicked'");
    target.tvReceiverReceiver = Utils.castView(view, R.id.tv_receiver_receiver, "field 'tvReceiverReceiver'", TextView.class);
    tvReceiverReceiverView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // double tap does not send a message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver_refund, "field 'tvReceiverRefund' and method 'onViewClicked'");
    target.tvReceiverRefund = Utils.castView(view, R.id.tv_receiver_refund, "field 'tvReceiverRefund'", TextView.class);
    tvReceiverRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReceiverBottom = Utils.findRequiredViewAsType(source, R.id.ll_receiver_bottom, "field 'llReceiverBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_call_refund, "field 'tvCallRefund' and method 'onViewClicked'");
    target.tvCallRefund = Utils.castView(view, R.id.tv_call_refund, "field 'tvCallRefund'", TextView.class);
    tvCallRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCallBottom = Utils.findRequiredViewAsType(source, R.id.ll_call_bottom, "field 'llCallBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallOrWaitVoideActivity target = this.target;
    // A second unbind throws rather than dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvReceiverReceiver = null;
    target.tvReceiverRefund = null;
    target.llReceiverBottom = null;
    target.tvCallRefund = null;
    target.llCallBottom = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvReceiverReceiverView.setOnClickListener(null);
    tvReceiverReceiverView = null;
    tvReceiverRefundView.setOnClickListener(null);
    tvReceiverRefundView = null;
    tvCallRefundView.setOnClickListener(null);
    tvCallRefundView = null;
  }
}
