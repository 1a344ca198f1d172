/*
 * Binds a training item row with a cover image, a type icon, two texts, an unread marker and a row
 * of numbered labels, one per video. The number of labels is capped by how many 30dp slots fit in
 * the screen width left after 115dp. bindViewHolderItem sets context and selectedIndex before
 * calling renderLabels, which reads both.
 */
package app.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemRespositorySearchBinding;
import app.image3.ImageLoader;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;

import density.DensityUtils;

import util.ScreenUtils;
import androidx.core.content.ContextCompat;

/**
 * 培训库列表中带数字标签的适配器
 */
public final class RepositoryVideoCountAdapter extends BindingRecyclerAdapter<ItemRespositorySearchBinding, TrainingRepository.TrainingRepositoryListItem> {
    /**
     * This is the index of the last label slot that fits. It is shared by the adapter and
     * recomputed on every bind.
     */
    private Integer selectedIndex;
    private Context context;

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemRespositorySearchBinding> holder, TrainingRepository.TrainingRepositoryListItem item) {
        ItemRespositorySearchBinding binding = holder.binding;
        this.context = binding.getRoot().getContext();

        ImageLoader.loadUrl(binding.typeIcon, item.pic);
        binding.arrow.setImageResource(item.isVoiceType() ? R.drawable.icon_cover_voice : R.drawable.icon_cover_video);
        binding.subtitleText.setText(item.name);
        binding.titleText.setText(item.descr);

        int screenWidth = ScreenUtils.getScreenWidth(context, false);

        int leftSpace = DensityUtils.dp2px(context, 115);
        int canDisplayWidth = screenWidth - leftSpace;
        int span = DensityUtils.dp2px(context, 30);
        // With a 1080px screen at density 3: 1080-345=735, 735/90=8, so selectedIndex is 7 and up
        // to 8 labels show.
        this.selectedIndex = canDisplayWidth / span - 1;
        // Both branches are needed because recycled rows keep the previous item's visibility.
        if (!item.isread) {
            binding.rightStatus.setVisibility(View.VISIBLE);
        } else {
            binding.rightStatus.setVisibility(View.INVISIBLE);
        }

        // A null or empty video list hides the whole label row.
        if ((item.videos != null ? item.videos.size() : 0) == 0) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            renderLabels(binding.contentLayout, item.videos.size());
        }

    }

    private void renderLabels(LinearLayout llViewNum, int count) {
        // The layout is recycled, so the previous row's labels must be removed before adding new
        // ones.
        llViewNum.removeAllViews();
        for (int i = 0; i < count; i++) {
            // The loop stops after index selectedIndex, giving at most selectedIndex+1 labels.
            if (selectedIndex < i) {
                break;
            }
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_repository_lable_gv, null);
            TextView tv = (TextView) inflate.findViewById(R.id.tv);
            tv.setBackgroundResource(R.drawable.bg_white_trokle);
            tv.setTextColor(ContextCompat.getColor(context, com.evdevex.library.R.color.color666));
            tv.setPadding(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 3),
                    DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 3));
            // With selectedIndex 7 and 12 videos, this slot shows "•••" and the last shows "12".
            // With 8 videos it shows "07".
            if (selectedIndex - 1 == i) {
                String num = String.valueOf(i + 1);
                if (count > selectedIndex + 1) {
                    tv.setText("•••");
                } else {
                    tv.setText(num.length() == 1 ?
                            String.format("0%s", num) : num);
                }
            } else if (selectedIndex != i) {
                String num = String.valueOf(i + 1);
                // Single-digit numbers are zero-padded, so 3 becomes "03".
                tv.setText(num.length() == 1 ? String.format("0%s", num) : num);
            } else {
                // The final slot shows the total video count rather than its own position.
                String num = String.valueOf(count);
                tv.setText(num.length() == 1 ? String.format(
                        "0%s", num) : num);
            }
            llViewNum.addView(inflate);
        }
    }


}
