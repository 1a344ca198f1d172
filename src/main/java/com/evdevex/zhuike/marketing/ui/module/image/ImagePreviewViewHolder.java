/*
 * Plain holder for one preview item. Binding code finds the PhotoView by id itself.
 */
package com.evdevex.zhuike.marketing.ui.module.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {
    ImagePreviewViewHolder(View view) {
        super(view);
    }
}
