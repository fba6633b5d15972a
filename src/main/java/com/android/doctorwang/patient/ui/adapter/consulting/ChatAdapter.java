/*
 * Shows the rows of a chat in a RecyclerView, choosing one of two item layouts by whether the
 * sender is the logged-in user. Each bind fills the holder's time header, its avatar and one of
 * four body forms (prescription notice, image, voice or text), chosen by the row's msgbody type.
 * It also attaches click and long-click listeners that forward to the adapter's item-click
 * callback. Voice rows animate their icon on click through one CountDownTimer shared by the whole
 * adapter. voiceTimer and voiceHolder track the row currently animating, and stopVoiceAnim runs
 * before another animation starts or before that holder is bound again.
 */
package com.android.doctorwang.patient.ui.adapter.consulting;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.bean.MessageBean;
import com.android.doctorwang.patient.util.DateUtils;
import com.android.doctorwang.patient.util.SharePreferenceUtil;
import com.android.doctorwang.patient.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatAdapter extends SimpleRecAdapter<MessageBean.RowsBean, RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * At most one voice animation runs at a time; it is set on a voice click and set back to null
     * by stopVoiceAnim.
     */
    private CountDownTimer voiceTimer;
    /**
     * Holder the last voice animation started on; onBindViewHolder compares holders against it to
     * stop the animation when that holder is reused.
     */
    private RecyclerView.ViewHolder voiceHolder;
    /**
     * Used as pixels to size image bubbles to 40 percent of its value.
     */
    private int screenWidth;
    private View mCurrentView;//代表当前正在显示在界面上的View（一般正常滑动屏幕的时候，只会有一个显示在界面上的View）
    /**
     * Avatar URL shown on every row from the other side, whatever sender data the row itself
     * holds.
     */
    private String doctorImg;




    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;

    }

    //对外公布的获取当前被展示的View的方法
    public View getPrimaryItem() {
        return mCurrentView;
    }

    /**
     * The item list itself is the data field from SimpleRecAdapter, which the bind and view-type
     * methods read by position.
     */
    public ChatAdapter(Context context, int screenWidth,String doctorImg) {
        super(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.screenWidth = screenWidth;
        this.doctorImg=doctorImg;

    }

    /**
     * Returns 0 (the mine ordinal) when the row's sender id equals the id from
     * SharePreferenceUtil, and 1 otherwise. equals is called on the sender id, so that id must be
     * non-null.
     */
    @Override
    public int getItemViewType(int position) {
        return (data.get(position).getFrom().getId().equals(SharePreferenceUtil.getUserId()) ? ITEM_TYPE.ITEM_TYPE_MINE
                : ITEM_TYPE.ITEM_TYPE_OTHER).ordinal();
    }

    /**
     * Only the ordinals are used as view type integers, and they are matched the same way in
     * getItemViewType and onCreateViewHolder.
     */
    enum ITEM_TYPE {
        ITEM_TYPE_MINE,
        ITEM_TYPE_OTHER
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Any view type other than the mine ordinal inflates the other-side layout; attachToRoot false
     * leaves attaching the view to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_MINE.ordinal()) {
            return new ChatAdapter.MineViewHolder(mLayoutInflater.inflate(R.layout.item_chat_mine, parent, false));
        }
        return new ChatAdapter.OtherViewHolder(mLayoutInflater.inflate(R.layout.item_chat_other, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MessageBean.RowsBean rowsBean = data.get(position);
        // A reused holder may still be the target of a running voice timer from its previous row;
        // stopping it keeps that timer from changing the icon of the row bound now.
        if (holder == voiceHolder) {
            stopVoiceAnim();
        }
        if (holder instanceof MineViewHolder) {
            final MineViewHolder mineHolder = (MineViewHolder) holder;
            // getLineCount is only meaningful after the TextView is laid out, so the check is
            // posted to run later, when it also sees the text set further down in this bind.
            // Multi-line text is left-aligned and a single line is centered.
            mineHolder.tvMsgMine.post(new Runnable() {
                @Override
                public void run() {
                    if (mineHolder.tvMsgMine.getLineCount() > 1) {
                        mineHolder.tvMsgMine.setGravity(Gravity.LEFT);
                    } else {
                        mineHolder.tvMsgMine.setGravity(Gravity.CENTER);
                    }
                }

            });
            // The header text is the row's clientId formatted with DateUtils.YMDHM_SDF; the first
            // row always shows it.
            String time = DateUtils.FormatHM(rowsBean.getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);
            if (position == 0) {
                mineHolder.tvMineTime.setVisibility(View.VISIBLE);
                mineHolder.tvMineTime.setText(time);
            }
            // Later rows show the header only when their formatted time differs from the previous
            // row's, so a run of rows with the same formatted string shares one header. Both cases
            // set the visibility because holders are reused.
            if (position > 0) {
                String thisItemTime = DateUtils.FormatHM(rowsBean.getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);//本条消息的时间
                String lastItemTime = DateUtils.FormatHM(data.get(position - 1).getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);//上一条消息的时间
                if (thisItemTime.equals(lastItemTime)) {
                    mineHolder.tvMineTime.setVisibility(View.GONE);
                } else {
                    mineHolder.tvMineTime.setVisibility(View.VISIBLE);
                    mineHolder.tvMineTime.setText(time);

                }
            }
            // The mine-side avatar comes from the row's sender, with a fallback drawable while
            // loading and on error.
            Glide.with(context)                             //配置上下文
                    .load(rowsBean.getFrom().getHeadUrl())      //设置图片路径
                    .error(R.mipmap.touxiang1)           //设置错误图片
                    .placeholder(R.mipmap.touxiang1)     //设置占位图片
                    .dontAnimate().dontAnimate()
                    .into(mineHolder.ivHeadMine);


            // Every branch sets the visibility of all four body views, since a reused holder may
            // still show those of an earlier row.
            if ("PRESCRIPTION".equals(rowsBean.getMsgbody().getType())) {
                mineHolder.ivVoiceMine.setVisibility(View.GONE);
                mineHolder.ivMsgMine.setVisibility(View.GONE);
                mineHolder.tvVoiceMineTime.setVisibility(View.GONE);
                mineHolder.tvMsgMine.setVisibility(View.VISIBLE);
                mineHolder.tvMsgMine.setText("系统提示：\n您已为患者开出了药方\n请点击查看");
            } else if ("IMAGE".equals(rowsBean.getMsgbody().getType())) {
                // The width is 40 percent of screenWidth, truncated (1080 gives 432), and the
                // height follows the image.
                ViewGroup.LayoutParams layoutParams = mineHolder.ivMsgMine.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = (int) (screenWidth * 0.4);
                mineHolder.ivMsgMine.setLayoutParams(layoutParams);
                mineHolder.ivVoiceMine.setVisibility(View.GONE);
                mineHolder.ivMsgMine.setVisibility(View.VISIBLE);
                mineHolder.tvVoiceMineTime.setVisibility(View.GONE);
                mineHolder.tvMsgMine.setVisibility(View.GONE);

                // Preloads the image into the disk cache with the same SOURCE strategy as the
                // display request below, so that request can be served from the cache.
                Glide.with(context)                             //配置上下文
                        .load(rowsBean.getMsgbody().getUrl())      //设置图片路径
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .preload();
                Glide.with(context)                             //配置上下文
                        .load(rowsBean.getMsgbody().getUrl())      //设置图片路径
                        .error(R.mipmap.ic_error)           //设置错误图片
                        .placeholder(R.mipmap.ic_error)     //设置占位图片
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(mineHolder.ivMsgMine);


            } else if ("VOICE".equals(rowsBean.getMsgbody().getType())) {
                // The text view stays visible but empty, beside the voice icon and its duration.
                mineHolder.tvMsgMine.setText("");
                mineHolder.ivVoiceMine.setVisibility(View.VISIBLE);
                mineHolder.tvVoiceMineTime.setVisibility(View.VISIBLE);
                mineHolder.ivMsgMine.setVisibility(View.GONE);
                mineHolder.tvMsgMine.setVisibility(View.VISIBLE);
                // getVoiceLength is passed to CountDownTimer as milliseconds, so it is integral,
                // and integer division gives whole seconds: 4500 becomes 4''.
                mineHolder.tvVoiceMineTime.setText(rowsBean.getMsgbody().getVoiceLength() / 1000 + "''");
            } else {
                mineHolder.ivVoiceMine.setVisibility(View.GONE);
                mineHolder.ivMsgMine.setVisibility(View.GONE);
                mineHolder.tvVoiceMineTime.setVisibility(View.GONE);
                mineHolder.tvMsgMine.setVisibility(View.VISIBLE);
                // Any other type, including a null one, is shown as plain text content.
                mineHolder.tvMsgMine.setText(rowsBean.getMsgbody().getContent());

            }


        }else if (holder instanceof OtherViewHolder) {
            final OtherViewHolder otherHolder = (OtherViewHolder) holder;

            otherHolder.tvMsgOther.post(new Runnable() {
                @Override
                public void run() {
                    if (otherHolder.tvMsgOther.getLineCount() > 1) {
                        otherHolder.tvMsgOther.setGravity(Gravity.LEFT);
                    } else {
                        otherHolder.tvMsgOther.setGravity(Gravity.CENTER);
                    }
                }

            });

            String time = DateUtils.FormatHM(rowsBean.getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);
            if (position == 0) {
                otherHolder.tvOtherTime.setVisibility(View.VISIBLE);
                otherHolder.tvOtherTime.setText(time);
            }


            if (position > 0) {
                String thisItemTime = DateUtils.FormatHM(rowsBean.getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);//本条消息的时间
                String lastItemTime = DateUtils.FormatHM(data.get(position - 1).getMsgbody().getClientId() + "", DateUtils.YMDHM_SDF);//上一条消息的时间
                if (thisItemTime.equals(lastItemTime)) {
                    otherHolder.tvOtherTime.setVisibility(View.GONE);
                } else {
                    otherHolder.tvOtherTime.setVisibility(View.VISIBLE);
                    otherHolder.tvOtherTime.setText(time);
                }
            }

            // The other-side avatar always comes from doctorImg, not from the row.
            Glide.with(context)                             //配置上下文
                    .load(doctorImg)      //设置图片路径
                    .error(R.mipmap.touxiang1)           //设置错误图片
                    .placeholder(R.mipmap.touxiang1)     //设置占位图片
                    .dontAnimate()
                    .into(otherHolder.ivHeadOther);
            // This fills the text view with the content first; each branch below then replaces the
            // text, empties it or hides the view.
            otherHolder.tvMsgOther.setText(rowsBean.getMsgbody().getContent());

            if ("PRESCRIPTION".equals(rowsBean.getMsgbody().getType())) {
                otherHolder.ivVoiceOther.setVisibility(View.GONE);
                otherHolder.ivMsgOther.setVisibility(View.GONE);
                otherHolder.tvVoiceTimeOther.setVisibility(View.GONE);
                otherHolder.tvMsgOther.setVisibility(View.VISIBLE);
                otherHolder.tvMsgOther.setText("系统提示：\n您已为患者开出了药方\n请点击查看");
            } else if ("IMAGE".equals(rowsBean.getMsgbody().getType())) {
                // This uses the same 40 percent sizing and the same source caching as the
                // mine-side image branch.
                ViewGroup.LayoutParams layoutParams = otherHolder.ivMsgOther.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = (int) (screenWidth * 0.4);
                otherHolder.ivMsgOther.setLayoutParams(layoutParams);
                otherHolder.ivVoiceOther.setVisibility(View.GONE);
                otherHolder.ivMsgOther.setVisibility(View.VISIBLE);
                otherHolder.tvVoiceTimeOther.setVisibility(View.GONE);
                otherHolder.tvMsgOther.setVisibility(View.GONE);

                Glide.with(context)                             //配置上下文
                        .load(rowsBean.getMsgbody().getUrl())      //设置图片路径
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .preload();
                Glide.with(context)                             //配置上下文
                        .load(rowsBean.getMsgbody().getUrl())      //设置图片路径
                        .error(R.mipmap.ic_error)           //设置错误图片
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_error)     //设置占位图片
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(otherHolder.ivMsgOther);


            } else if ("VOICE".equals(rowsBean.getMsgbody().getType())) {
                // This mirrors the mine-side voice branch: empty visible text, voice icon and
                // duration in whole seconds.
                otherHolder.tvMsgOther.setText("");
                otherHolder.ivVoiceOther.setVisibility(View.VISIBLE);
                otherHolder.ivMsgOther.setVisibility(View.GONE);
                otherHolder.tvVoiceTimeOther.setVisibility(View.VISIBLE);
                otherHolder.tvMsgOther.setVisibility(View.VISIBLE);
                otherHolder.tvVoiceTimeOther.setText(rowsBean.getMsgbody().getVoiceLength() / 1000 + "''");
            } else {
                otherHolder.ivVoiceOther.setVisibility(View.GONE);
                otherHolder.ivMsgOther.setVisibility(View.GONE);
                otherHolder.tvVoiceTimeOther.setVisibility(View.GONE);
                otherHolder.tvMsgOther.setVisibility(View.VISIBLE);
                otherHolder.tvMsgOther.setText(rowsBean.getMsgbody().getContent());
            }

        }
        // The listener keeps the position and rowsBean from this bind, so a click reports the row
        // as it was when the holder was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("VOICE".equals(rowsBean.getMsgbody().getType())) {
                    // A one-element array lets the timer's anonymous class advance the frame
                    // counter, since captured locals must be effectively final.
                    final int[] frame = new int[1];
                    // Three frames per side, cycled by modulo 3: tick index 4 shows the second
                    // drawable.
                    final int[] src = {R.mipmap.ic_voice_other0, R.mipmap.ic_voice_other1, R.mipmap.ic_voice_other3};
                    final int[] srcR = {R.mipmap.ic_voice_my0, R.mipmap.ic_voice_my1, R.mipmap.ic_voice_my3};
                    // Stops and resets any animation already running, possibly on another row,
                    // before this row takes over voiceTimer and voiceHolder.
                    stopVoiceAnim();
                    voiceHolder = holder;

                    if (holder.getItemViewType() == ITEM_TYPE.ITEM_TYPE_MINE.ordinal()) {
                        // Runs for the voice length in milliseconds and swaps frames every 200 ms.
                        // onFinish leaves the last frame as the resting icon.
                        voiceTimer = new CountDownTimer(rowsBean.getMsgbody().getVoiceLength(), 200) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                changeBg(srcR[frame[0] % 3], ((MineViewHolder) holder).ivVoiceMine);
                                frame[0]++;
                            }

                            @Override
                            public void onFinish() {
                                changeBg(R.mipmap.ic_voice_my3, ((MineViewHolder) holder).ivVoiceMine);
                            }
                        }.start();
                    } else {
                         voiceTimer = new CountDownTimer(rowsBean.getMsgbody().getVoiceLength(), 200) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                changeBg(src[frame[0] % 3], ((OtherViewHolder) holder).ivVoiceOther);
                                frame[0]++;
                            }

                            @Override
                            public void onFinish() {
                                changeBg(R.mipmap.ic_voice_other3, ((OtherViewHolder) holder).ivVoiceOther);
                            }
                        }.start();
                    }
                }
                // Every click, voice or not, then reaches the item-click callback when one is set,
                // with 0 as the third argument.
                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, rowsBean, 0, holder);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (getRecItemClick() != null)
                    getRecItemClick().onItemLongClick(position, rowsBean, 0, holder);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    /**
     * Sets the ImageView's image resource; the voice timers call it once per frame.
     */
    public void changeBg(int res, ImageView oneView) {
        oneView.setImageResource(res);
    }

    /**
     * Order matters here. cancel stops further ticks, then calling onFinish directly puts the
     * animated icon back on its resting frame, which cancel alone does not do. Clearing the field
     * makes later calls do nothing until a new timer starts.
     */
    private void stopVoiceAnim() {
        if (voiceTimer != null) {
            voiceTimer.cancel();
            voiceTimer.onFinish();
            voiceTimer = null;
        }
    }

    /*接收*/
    public static class OtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_other)
        CircleImageView ivHeadOther;
        @BindView(R.id.tv_msg_other)
        TextView tvMsgOther;
        @BindView(R.id.iv_msg_other)
        ImageView ivMsgOther;
        @BindView(R.id.iv_voide_other)
        ImageView ivVoiceOther;
        @BindView(R.id.tv_voice_time_other)
        TextView tvVoiceTimeOther;
        @BindView(R.id.tv_other_time)
        TextView tvOtherTime;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*发送*/
    public static class MineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_mine)
        TextView tvMsgMine;
        @BindView(R.id.iv_head_mine)
        CircleImageView ivHeadMine;
        @BindView(R.id.iv_msg_mine)
        RoundedImageView ivMsgMine;
        @BindView(R.id.iv_voide_mine)
        ImageView ivVoiceMine;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceMineTime;
        @BindView(R.id.tv_mine_time)
        TextView tvMineTime;

        public MineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
