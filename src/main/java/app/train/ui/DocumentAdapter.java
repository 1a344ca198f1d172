/*
 * Binds each document item into a row of the video-list layout: the cover shows a fixed audio icon
 * for voice items and the item's picture URL otherwise, and the item itself goes to the binding
 * for the remaining fields.
 */
package app.train.ui;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.train.R;

import app.adapter.BindingRecyclerAdapter;

import app.image3.ImageLoader;

import app.train.databinding.ItemTrainTaskVideoListBinding;

public final class DocumentAdapter
    extends BindingRecyclerAdapter<ItemTrainTaskVideoListBinding, DocumentAdapter.DocumentItem> {

  public interface DocumentItem {

    boolean isVoiceType();

    boolean isDocumentType();

    boolean isFinish();

    String pic();

    String title();
  }

  @Override public void bindViewHolderItem(
      @NonNull BindingViewHolder<ItemTrainTaskVideoListBinding> holder,
      DocumentItem item) {
    ItemTrainTaskVideoListBinding binding = holder.binding;
    // Voice is checked first, so it wins when an item reports both types.
    if (item.isVoiceType()) {
      binding.videoCover.setImageResource(R.drawable.project_icon_audio);
    } else if (item.isDocumentType()) {
      ImageLoader.loadUrl(binding.videoCover, item.pic());
    } else {
      ImageLoader.loadUrl(binding.videoCover, item.pic());
    }
    binding.setItem(item);
  }
}
