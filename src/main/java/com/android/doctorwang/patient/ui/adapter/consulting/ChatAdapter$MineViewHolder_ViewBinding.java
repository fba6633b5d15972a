/*
 * Looks up the six views a MineViewHolder uses inside one item view and stores them in the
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatAdapter$MineViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is the marker that the fields
   * were already cleared.
   */
  private ChatAdapter.MineViewHolder target;

  @UiThread
  public ChatAdapter$MineViewHolder_ViewBinding(ChatAdapter.MineViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the failure message raised when this id is missing or
    // holds another view type.
    target.tvMsgMine = Utils.findRequiredViewAsType(source, R.id.tv_msg_mine, "field 'tvMsgMine'", TextView.class);
    target.ivHeadMine = Utils.findRequiredViewAsType(source, R.id.iv_head_mine, "field 'ivHeadMine'", CircleImageView.class);
    target.ivMsgMine = Utils.findRequiredViewAsType(source, R.id.iv_msg_mine, "field 'ivMsgMine'", RoundedImageView.class);
    target.tvVoiceMineTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceMineTime'", TextView.class);
    target.ivVoiceMine = Utils.findRequiredViewAsType(source, R.id.iv_voide_mine, "field 'ivVoiceMine'", ImageView.class);
    target.tvMineTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_time, "field 'tvMineTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MineViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgMine = null;
    target.ivHeadMine = null;
    target.ivMsgMine = null;
    target.tvVoiceMineTime = null;
    target.ivVoiceMine = null;
    target.tvMineTime = null;
  }
}
