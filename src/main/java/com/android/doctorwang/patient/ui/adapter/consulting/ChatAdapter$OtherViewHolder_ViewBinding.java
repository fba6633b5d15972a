/*
 * Looks up the six views an OtherViewHolder uses inside one item view and stores them in the
 * holder's fields. Each lookup fails if its id is missing or the view has a different type. unbind
 * clears the same fields and may run only once per binding.
 */
package com.android.doctorwang.patient.ui.adapter.consulting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.widget.CircleImageView;

public class ChatAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is the marker that the fields
   * were already cleared.
   */
  private ChatAdapter.OtherViewHolder target;

  @UiThread
  public ChatAdapter$OtherViewHolder_ViewBinding(ChatAdapter.OtherViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the failure message raised when this id is missing or
    // holds another view type.
    target.ivHeadOther = Utils.findRequiredViewAsType(source, R.id.iv_head_other, "field 'ivHeadOther'", CircleImageView.class);
    target.tvMsgOther = Utils.findRequiredViewAsType(source, R.id.tv_msg_other, "field 'tvMsgOther'", TextView.class);
    target.ivMsgOther = Utils.findRequiredViewAsType(source, R.id.iv_msg_other, "field 'ivMsgOther'", ImageView.class);
    target.ivVoiceOther = Utils.findRequiredViewAsType(source, R.id.iv_voide_other, "field 'ivVoiceOther'", ImageView.class);
    target.tvVoiceTimeOther = Utils.findRequiredViewAsType(source, R.id.tv_voice_time_other, "field 'tvVoiceTimeOther'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.OtherViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadOther = null;
    target.tvMsgOther = null;
    target.ivMsgOther = null;
    target.ivVoiceOther = null;
    target.tvVoiceTimeOther = null;
    target.tvOtherTime = null;
  }
}
