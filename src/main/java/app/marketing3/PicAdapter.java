/*
 * Binds knowledge-base entries as picture rows and loads each item's pic URL into the thumbnail.
 * The icon shows only for unread items, and the badge only when point is exactly "1".
 */
package app.marketing3;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemDocDownloadBinding;
import app.image3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PicAdapter extends BindingRecyclerAdapter<ItemDocDownloadBinding, KnowledgeBaselistBean.ListBean> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemDocDownloadBinding> holder, KnowledgeBaselistBean.ListBean item) {
        holder.binding.setItem(item);
        ImageLoader.loadUrl(holder.binding.thumbnail, item.pic);
        if (!item.isread){
            holder.binding.icon.setVisibility(View.VISIBLE);
        }else {
            holder.binding.icon.setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(item.point,"1")){
            holder.binding.badge.setVisibility(View.VISIBLE);
        }else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        // Applies the pending data-binding update from setItem now rather than at the next frame,
        // so a recycled row does not briefly show the previous item.
        holder.binding.executePendingBindings();
    }

}
