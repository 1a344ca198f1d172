/*
 * Binds TrainingVideoInfo entries into library rows. Each row gets name and description text, a
 * checked label for unread items, and a cover that is either a fixed audio image or the item's
 * picture with a play icon.
 */
package app.model;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemTrainingVideoLibraryBinding;
import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

public class VideoInfoAdapter extends BindingRecyclerAdapter<ItemTrainingVideoLibraryBinding, TrainingVideoInfo> {

	@Override
	public void bindViewHolderItem(BindingViewHolder<ItemTrainingVideoLibraryBinding> holder, TrainingVideoInfo item) {
		ItemTrainingVideoLibraryBinding binding = holder.binding;
		// name goes into timeText and descr into titleText, as wired here.
		binding.timeText.setText(item.name);
		binding.titleText.setText(item.descr);
		// checkedLabel shows while the item is not read.
		ViewUtils.setViewVisible(binding.checkedLabel, !item.isRead());

		View view = binding.playIcon;
		view.setVisibility((!item.isVoiceType()) ? View.VISIBLE : View.GONE);
		// Voice items get the audio drawable in moreIcon and skip the URL load; all others load
		// pic into moreIcon.
		if (item.isVoiceType()) {
			binding.moreIcon.setImageResource(R.drawable.project_icon_audio);
		} else {
			binding.playIcon.setImageResource(R.drawable.icon_cover_video);
			ImageLoader.loadUrl(binding.moreIcon, item.pic);
		}
	}
}
