/*
 * Shows marketing tasks by binding each entity to its row and forwarding long presses to
 * longClickListener with the row's current adapter position. loginInfo is fetched from the
 * application component only on its first access.
 */
package app.marketing.adapter

import android.view.View
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemMarketingTaskManageBinding
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.MarketingManageEntity
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe

/**
 * Detail:营销任务管理适配器
 */
class MarketingManageAdapter() :
    BindingRecyclerAdapter<ItemMarketingTaskManageBinding, MarketingManageEntity>() {

    private val loginInfo: LoginInfo by lazy {
        (LibraryApplication.application as ZhuiKe).applicationComponent().loginInfo()
    }


    private fun onLongClick(
        holder: BindingViewHolder<ItemMarketingTaskManageBinding>,
        item: MarketingManageEntity,
        v: View
    ): Boolean {
        longClickListener?.onItemLongClick(holder.adapterPosition, item)
        // Returning true consumes the long press, even when no listener is set, so no ordinary
        // click follows it.
        return true
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemMarketingTaskManageBinding>,
        item: MarketingManageEntity
    ) {
        holder.itemView.setOnLongClickListener {
            onLongClick(holder, item, it)
        }
        holder.binding.setTask(item)
    }
}
