/*
 * Binds each partner row through the layout's partner variable and turns a tap on the row into the
 * adapter's item click. IPartnerNew is the row contract that the partner lists and their detail
 * launches read.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter;

import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemPartnerNewBinding;

/**
 * 合作伙伴申请列表: 每行一个伙伴, 点击行交给 itemClickListener
 */
public class PartnerNewAdapter extends BindingRecyclerAdapter<ItemPartnerNewBinding, PartnerNewAdapter.IPartnerNew> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemPartnerNewBinding> holder, IPartnerNew item) {
        holder.binding.setPartner(item);
        // The position is read when the tap happens, not when the row is bound, so it follows any
        // later inserts or removals.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
    }

    public interface IPartnerNew extends IStaffBean {
        boolean isRead();

        boolean canClick();

        String previewUrl();

        String buttonText();
    }
}
