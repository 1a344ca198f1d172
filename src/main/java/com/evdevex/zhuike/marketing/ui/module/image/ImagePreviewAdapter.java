/*
 * Feeds ImagePreviewActivity2's RecyclerView with one item per entry in the activity's image list.
 * It inflates item_image_preview_2 for each item and loads the resolved path into that item's
 * PhotoView with Glide.
 */
package com.evdevex.zhuike.marketing.ui.module.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.evdevex.zhuike.marketing.R;

import app.livedata.UrlUtilKt;

public final class ImagePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ImagePreviewActivity2 activity;

    ImagePreviewAdapter(ImagePreviewActivity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public int getItemCount() {
        // The count is read from the activity each time, so it always matches the list that the
        // index label uses.
        return activity.getImages().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_preview_2, viewGroup, false);
        return new ImagePreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Glide.with(activity) ties each load to the activity's lifecycle, and fitCenter scales
        // the whole image to fit inside the PhotoView.
        Glide.with(activity).load(UrlUtilKt.resolveUrl(activity.getImages().get(position))).fitCenter().into((PhotoView) holder.itemView.findViewById(R.id.image));
    }
}
