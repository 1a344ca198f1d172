/*
 * Shows a notice's pictures. Each row loads the item's pic URL into the row image through
 * ImageLoader, and holder and item must be non-null.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemImageNoticePicBinding;
import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;

import kotlin.jvm.internal.Intrinsics;

public final class NoticePicAdapter extends BindingRecyclerAdapter<ItemImageNoticePicBinding, NoticeDetailBean.PicsBean> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemImageNoticePicBinding> holder, NoticeDetailBean.PicsBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // No other binding is set, so the row shows only the image.
        ImageLoader.loadUrl(holder.binding.image, item.pic);
    }
}
