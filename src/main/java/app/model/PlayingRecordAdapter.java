/*
 * Lists play history entries grouped under date headers. The header and shadow show only on the
 * first row of each datetime, found through the SectionIndexer methods using the datetime string's
 * hash as the section number. Each row also loads an audio icon or the entry's cover,
 * center-cropped with 6 dp rounded corners.
 */
package app.model;

import android.widget.SectionIndexer;

import androidx.annotation.NonNull;

import com.altador.zhuike.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.PlayingRecordItemBinding;
import app.livedata.DensityUtil;
import binding.visibility.ViewUtils;

public class PlayingRecordAdapter extends BindingRecyclerAdapter<PlayingRecordItemBinding, PlayingRecordWrapper> implements SectionIndexer {
    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose datetime hash matches, or -1. With
        // datetimes A, A, B, section A maps to 0 and section B to 2.
        for (int i = 0, count = items.size(); i < count; ++i) {
            if (items.get(i).datetime.hashCode() == section) return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        PlayingRecordWrapper wrapper = getItem(position);
        return wrapper.datetime.hashCode();
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<PlayingRecordItemBinding> holder, @NonNull PlayingRecordWrapper item) {
        PlayingRecordItemBinding binding = holder.binding;
        binding.setPlayingRecord(item.histories);
        binding.titleText.setText(item.datetime);
        // True only for the first row with its datetime in the whole list, so rows sharing a
        // datetime must be adjacent to get one header per group.
        boolean show = getPositionForSection(getSectionForPosition(holder.getAdapterPosition()))
                == holder.getAdapterPosition();
        ViewUtils.setViewVisible(binding.titleText, show);
        ViewUtils.setViewVisible(binding.shadowView, show);
        Glide.with(binding.playIcon)
                .load(item.histories.isVoiceType() ? R.drawable.project_icon_audio : item.histories.pic)
                .transform(new CenterCrop(),
                new RoundedCorners(DensityUtil.dp2px(6)))
                .into(binding.playIcon);
    }
}
