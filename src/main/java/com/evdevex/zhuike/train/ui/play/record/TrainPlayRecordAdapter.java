/*
 * Binds one history row per wrapper and picks its cover: a fixed audio drawable for voice records,
 * and the record's own picture otherwise.
 */
package com.evdevex.zhuike.train.ui.play.record;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecordWrapper;

import app.adapter.BindingRecyclerAdapter;
import app.train.databinding.PlayingRecordItemBinding;
import binding.visibility.ViewUtils;

/**
 * 播放记录列表: rows are grouped by their datetime text, which shows on the first row of a group.
 */
public final class TrainPlayRecordAdapter extends BindingRecyclerAdapter<PlayingRecordItemBinding, TrainPlayRecordWrapper> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<PlayingRecordItemBinding> holder, TrainPlayRecordWrapper item) {
        PlayingRecordItemBinding binding = holder.binding;
        binding.setPlayRecord(item.getHistories());
        int position = holder.getAdapterPosition();
        // Groups only hold if equal datetimes are adjacent; for A, A, B the header shows at
        // positions 0 and 2.
        boolean firstOfGroup = position == 0 || !getItem(position - 1).getDatetime().equals(item.getDatetime());
        binding.timeText.setText(item.getDatetime());
        // Visibility is set both ways because recycled rows keep their previous state.
        ViewUtils.setViewVisible(binding.timeText, firstOfGroup);
        Glide.with(binding.coverImage)
                .load(item.getHistories().isVoiceType() ? R.drawable.project_icon_audio : item.getHistories().getPic())
                .into(binding.coverImage);
        // Applies the bound record now rather than on the next frame, so the row is correct when
        // first drawn.
        binding.executePendingBindings();
    }
}
