/*
 * Binds items exposed through the VideoItem interface to cover tiles. Voice items get a fixed
 * audio image and no play icon, and document items load their picture without a play icon. Any
 * other item loads its picture and shows the video play overlay.
 */
package app.model;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TrainingTaskVideoItemBinding;
import app.image3.ImageLoader;

public class TrainingVideoAdapter2 extends BindingRecyclerAdapter<TrainingTaskVideoItemBinding, TrainingVideoAdapter2.VideoItem> {

	@Override
	public void bindViewHolderItem(BindingViewHolder<TrainingTaskVideoItemBinding> holder, VideoItem item) {
		holder.binding.setItemViewModel(item);
		// The voice check comes first, so an item reporting both voice and document type is drawn
		// as voice.
		if (item.isVoiceType()) {
			holder.binding.playIcon.setVisibility(View.GONE);
			holder.binding.coverImage.setImageResource(R.drawable.project_icon_audio);
		} else if (item.isDocumentType()) {
			holder.binding.playIcon.setVisibility(View.GONE);
			ImageLoader.loadUrl(holder.binding.coverImage, item.pic());
		} else {
			holder.binding.playIcon.setVisibility(View.VISIBLE);
			holder.binding.root.setVisibility(View.VISIBLE);
			holder.binding.playIcon.setImageResource(R.drawable.icon_cover_video);
			ImageLoader.loadUrl(holder.binding.coverImage, item.pic());
		}
	}

	/**
	 * Describes what each tile needs: pic supplies the cover URL for non-voice items, and the two
	 * type flags choose the branch above.
	 */
	public interface VideoItem {
		String pic();

		String title();

		TrainingVideo trainingVideo();

		boolean isVoiceType();

		boolean isDocumentType();

		boolean isFinish();
	}
}
