/*
 * Binds each executor of a memorandum detail to a list row. The binding gets the whole item, the
 * read flag shows or hides an icon, and the avatar loads from the item's icon URL.
 */
package app.memo;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.MemoExecutorItemBinding;
import app.image3.ImageLoader;

public class ExecutorAdapter extends BindingRecyclerAdapter<MemoExecutorItemBinding, MemorandumDetailBean.ExecutorsBean> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<MemoExecutorItemBinding> holder, MemorandumDetailBean.ExecutorsBean item) {
        holder.binding.setExecutor(item);
        // Both branches set visibility because a recycled row keeps whatever state its last item
        // left.
        if (item.isread) holder.binding.iconView.setVisibility(View.VISIBLE);
        else holder.binding.iconView.setVisibility(View.GONE);

        ImageLoader.loadUrl(holder.binding.avatarView, item.icon);
    }
}
