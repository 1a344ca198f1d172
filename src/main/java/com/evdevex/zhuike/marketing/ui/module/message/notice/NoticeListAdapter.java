/*
 * Binds notice list rows. Each bind sets the notice on the row binding, toggles the more icon by
 * isread, and installs a long-click listener that reports the holder's current adapter position
 * and item to the adapter's longClickListener.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.NoticeItemBinding;

import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListAdapter extends BindingRecyclerAdapter<NoticeItemBinding, NoticeBean.ListBean> {
    /**
     * The position is read at click time, not at bind time, so a row that has moved reports where
     * it is now. The method returns false either way, so the long click is never reported as
     * consumed.
     */
    private static boolean handleLongClick(NoticeListAdapter adapter, BindingRecyclerAdapter.BindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ListRecyclerAdapter.ItemLongClickListener longClickListener = adapter.longClickListener;
        if (longClickListener != null) {
            longClickListener.onItemLongClick(holder.getAdapterPosition(), adapter.getItem(holder.getAdapterPosition()));
            return false;
        }
        return false;
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<NoticeItemBinding> holder, NoticeBean.ListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is set again on every bind, replacing the one left by the holder's previous
        // item.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return NoticeListAdapter.handleLongClick(NoticeListAdapter.this, holder, view);
            }
        });
        holder.binding.setNotice(item);
        // Read notices hide the icon with INVISIBLE, which keeps its space. Unread ones show it.
        if (item.isread) {
            holder.binding.moreIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.moreIcon.setVisibility(View.VISIBLE);
        }
    }
}
