/*
 * Adapter for the selected themes: each row shows the theme title and its cover loaded with Glide
 * from the resolved path, and tapping the row's play icon removes that theme.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemObroFenPreviewBinding;
import app.livedata.UrlUtilKt;

public final class ThemeAdapter extends BindingRecyclerAdapter<ItemObroFenPreviewBinding, ObroFenDto> {

    private static final void onRemoveClicked(ThemeAdapter adapter,
            BindingViewHolder holder, View view) {
        // The position is read at click time, not bind time, so the right theme is removed after
        // earlier removals shift rows; every row is then rebound.
        adapter.items.remove(holder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(final BindingViewHolder<ItemObroFenPreviewBinding> holder,
            ObroFenDto item) {
        holder.binding.titleText.setText(item.getTitle());
        Glide.with(holder.binding.coverImage).load(UrlUtilKt.resolveUrl(item.getPath()))
                .into(holder.binding.coverImage);
        holder.binding.playIcon.setOnClickListener((view) -> {
            ThemeAdapter.onRemoveClicked(ThemeAdapter.this, holder, view);
        });
    }

    ThemeAdapter() {
    }
}
