package com.evdevex.zhuike.marketing.ui.module.message.notice;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.MemoExecutorItemBinding;
import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;

public class MemorandumExecutorAdapter extends BindingRecyclerAdapter<MemoExecutorItemBinding, MemorandumDetailBean.ExecutorsBean> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<MemoExecutorItemBinding> holder, MemorandumDetailBean.ExecutorsBean item) {
        holder.binding.setExecutor(item);
        // Executors without a receipt hide the icon with GONE (8), which takes it out of the
        // layout.
        if (item.isreceipt) {
            holder.binding.iconView.setVisibility(0);
        } else {
            holder.binding.iconView.setVisibility(8);
        }
        // The avatar is loaded from the executor's icon URL.
        ImageLoader.loadUrl(holder.binding.avatarView, item.icon);
    }
}
