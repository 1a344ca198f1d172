/*
 * Binds each MSPTaskSelfBean into its row's binding and turns a long press on the row into a
 * callback carrying the item's position and bean.
 */
package app.marketing.adapter3;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;

import app.adapter.BindingRecyclerAdapter;

import app.databinding.SharePlatformTaskSelfBinding;

public class TaskSelfAdapter extends BindingRecyclerAdapter<SharePlatformTaskSelfBinding, MSPTaskSelfBean> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<SharePlatformTaskSelfBinding> holder, MSPTaskSelfBean bean) {
        holder.binding.setTask(bean);
        holder.binding.getRoot().setOnLongClickListener(v -> onItemLongClick(holder, bean, v));
    }

    private boolean onItemLongClick(BindingViewHolder<SharePlatformTaskSelfBinding> holder, MSPTaskSelfBean bean, View v) {
        if(longClickListener != null){
            // The position is read when the press happens, not at bind time, so it follows later
            // moves; it is NO_POSITION (-1) while the item's removal is pending.
            longClickListener.onItemLongClick(holder.getAdapterPosition(), bean);
            return true;
        }
        return false;
    }

}
