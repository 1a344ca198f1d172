/*
 * Lists meeting joiners with a name, a read check and a round avatar. Unless showAll is set, the
 * list is capped at maxVisibleCount rows. When there are more joiners than that, the last row
 * becomes a more tile that opens a screen with the full list and the owner flag. Tapping a joiner
 * launches a card-share intent only when owner is set.
 */
package com.evdevex.zhuike.train.ui.play;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.train.R;

import app.adapter.BindingRecyclerAdapter;
import app.livedata.UrlUtilKt;
import app.train.databinding.ItemVoiceJoinerPersonBinding;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayExecutorActivity;

/**
 * 参与人员列表适配器
 */
public final class VoiceJoinerPersonAdapter extends BindingRecyclerAdapter<ItemVoiceJoinerPersonBinding, VoiceJoinerPersonAdapter.IVoiceJoiner> {
    /**
     * 参与人基本数据结构
     */
    public interface IVoiceJoiner extends Parcelable {
        String getId();

        String getName();

        boolean isRead();

        String getIcon();
    }

    /**
     * Serves both as the row cap and to place the more tile at index 9.
     */
    private final int maxVisibleCount = 10;//最多显示几个开会人员
    private boolean owner;//记录自己是否是创建者
    private final boolean showAll;//是否显示全部参与人员

    public VoiceJoinerPersonAdapter(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * @return 未显示全部时，最多返回maxVisibleCount项
     */
    @Override
    public int getItemCount() {
        // With 15 joiners and showAll false this returns 10; with 4 joiners it returns 4.
        int selfCount = super.getItemCount();//原始数量
        return showAll ? selfCount : Math.min(selfCount, maxVisibleCount);
    }

    /**
     * 设置当前用户是否是这个音视频的创建者
     */
    public void setOwner(boolean owner) {
        // No refresh is needed, because both click listeners read owner when clicked, not when
        // bound.
        this.owner = owner;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemVoiceJoinerPersonBinding> holder, IVoiceJoiner item) {
        //数据超过最大显示数量时，最后一个可见位置显示为“更多”
        boolean isMoreItem = items.size() > maxVisibleCount && holder.getAdapterPosition() == (maxVisibleCount - 1);
        // The test uses items.size(), not the capped count, so exactly 10 joiners show all 10 names
        // and no "more" row.
        if (isMoreItem && !showAll) {
            // Rows are recycled, so each branch resets the text, check visibility, image and
            // listener.
            holder.binding.joinerName.setText("更多");
            holder.binding.joinerCheck.setVisibility(View.GONE);
            holder.binding.headImage.setImageResource(R.drawable.icon_more);
            holder.itemView.setOnClickListener(v -> {
                //跳转，并传入全部参与人
                Context context = v.getContext();
                // Passes the whole items list, not only the visible rows, together with the owner
                // flag as it is at click time.
                context.startActivity(TrainingPlayExecutorActivity.Companion.newIntent(v.getContext(), items, owner));
            });
        } else {
            holder.binding.joinerName.setText(item.getName());
            holder.binding.joinerCheck.setVisibility(item.isRead() ? View.VISIBLE : View.GONE);
            // The icon is passed through resolveUrl before Glide loads it and crops it to a
            // circle.
            Glide.with(holder.binding.headImage).load(UrlUtilKt.resolveUrl(item.getIcon())).circleCrop().into(holder.binding.headImage);
            holder.itemView.setOnClickListener(v -> {
                //只有创建者才能打开名片分享
                if (owner) {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction("com.zhuike.intent.action.CardShare");
                    sharingIntent.putExtra("ID", item.getId());
                    v.getContext().startActivity(sharingIntent);
                }
            });
        }
    }
}
