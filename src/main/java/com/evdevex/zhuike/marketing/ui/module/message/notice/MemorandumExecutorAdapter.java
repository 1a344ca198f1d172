/*
 * Binds one memorandum executor to a row: the item goes to the binding, the receipt icon shows or
 * hides by isreceipt, and the avatar loads from the item's icon URL.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.view.View;
import app.adapter.BindingRecyclerAdapter;
import app.databinding.MemoExecutorItemBinding;
import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;

public class MemorandumExecutorAdapter extends BindingRecyclerAdapter<MemoExecutorItemBinding, MemorandumDetailBean.ExecutorsBean> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<MemoExecutorItemBinding> holder, MemorandumDetailBean.ExecutorsBean item) {
        holder.binding.setExecutor(item);
        // Executors without a receipt hide the icon with GONE, which takes it out of the layout.
        if (item.isreceipt) {
            // Both branches set visibility because a recycled row keeps the previous item's state.
            holder.binding.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconView.setVisibility(View.GONE);
        }
        ImageLoader.loadUrl(holder.binding.avatarView, item.icon);
    }
}
