/*
 * getItemCount adds one cell past the pictures until maxCount is reached, and getItemViewType
 * marks that extra position with type 0. bindViewHolderItem draws a null item as the add cell.
 * Album results go through addAlbumFiles, and removals edit the shared items list before notifying
 * the listener, so getData reflects both.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemAddImagePicBinding;
import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.R;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the notice form: the pictures, then one add cell while fewer than maxCount are
 * held. The add cell opens the album; the remove control drops a picture and tells the listener
 * its position.
 */
public final class AddImageAdapter extends BindingRecyclerAdapter<ItemAddImagePicBinding, AddImageAdapter.IImagePic> {
    private final int maxCount;
    private final ImageRemoveListener removeListener;

    public AddImageAdapter(int maxCount, ImageRemoveListener removeListener) {
        this.maxCount = maxCount;
        this.removeListener = removeListener;
    }

    public void setData(List<? extends IImagePic> list) {
        setItems(list);
    }

    public List<IImagePic> getData() {
        return getItems();
    }

    @Override
    public int getItemCount() {
        // E.g. maxCount 9: with 4 pictures there are 5 cells, the last being the add cell; with 9
        // pictures there are 9 cells and no add cell.
        return items.size() >= maxCount ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() exists only while the add cell is shown, so type 0 marks it and
        // every picture gets 1.
        return position == items.size() ? 0 : 1;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemAddImagePicBinding> holder, IImagePic item) {
        ItemAddImagePicBinding binding = holder.binding;
        if (item == null) {
            binding.imageRight.setImageResource(R.drawable.publish_btn_photo);
            binding.imageLeft.setVisibility(View.GONE);
            // The album's selection is capped at the free slots, e.g. 9 - 4 = 5, so one pick is
            // limited to what is left below maxCount.
            binding.imageRight.setOnClickListener(view -> Album.image(view.getContext()).multipleChoice()
                    .selectCount(maxCount - items.size()).columnCount(3).onResult(this::addAlbumFiles).start());
        } else {
            binding.imageLeft.setVisibility(View.VISIBLE);
            binding.imageLeft.setOnClickListener(view -> {
                // The position is looked up at click time, since earlier removals shift the
                // indexes after this cell was bound.
                int position = items.indexOf(item);
                items.remove(position);
                notifyDataSetChanged();
                // The listener gets the index the picture had before removal, after the list and
                // grid are already updated.
                removeListener.onImageRemoved(position);
            });
            ImageLoader.loadUrl(binding.imageRight, item.imagePath());
            binding.imageRight.setOnClickListener(null);
        }
    }

    private void addAlbumFiles(ArrayList<AlbumFile> files) {
        for (AlbumFile file : files) {
            items.add(new AddImagePic(file));
        }
        notifyDataSetChanged();
    }

    public interface ImageRemoveListener {
        void onImageRemoved(int position);
    }

    public interface IImagePic {
        String imagePath();
    }

    /** A picture picked from the album, or a server picture wrapped with its URL as the path. */
    public static final class AddImagePic implements IImagePic {
        private final AlbumFile albumFile;

        public AddImagePic(AlbumFile albumFile) {
            this.albumFile = albumFile;
        }

        @Override
        public String imagePath() {
            return albumFile.getPath();
        }
    }
}
