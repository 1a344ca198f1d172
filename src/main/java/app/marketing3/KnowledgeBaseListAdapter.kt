/*
 * Renders knowledge-base entries, each with a title, category name, type icon, unread and point
 * markers, and a nested strip of visitors. onCreateViewHolder gives each holder one visitor
 * adapter, which bindViewHolderItem refills on every bind. Tapping the action layout marks the
 * entry read and opens the visitor page in a web view.
 */
package app.marketing3

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.SellStrategyHuashuBinding
import app.marketing2.SelfMarketingAdapter
import app.ui.SpaceItemDecoration
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean
import com.evdevex.zhuike.marketing.data.model.entity.VisitorBean
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingWatcherActivity

class KnowledgeBaseListAdapter : BindingRecyclerAdapter<SellStrategyHuashuBinding, KnowledgeBaselistBean.ListBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SellStrategyHuashuBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // This setup happens once per holder, not per bind, so recycled rows keep a single adapter
        // and a single spacing decoration instead of stacking decorations.
        holder.binding.tagList.adapter = SelfMarketingAdapter.VisitorAdapter()
        holder.binding.tagList.addItemDecoration(SpaceItemDecoration(parent.context, 7, 0))
        return holder
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolderItem(holder: BindingViewHolder<SellStrategyHuashuBinding>, item: KnowledgeBaselistBean.ListBean) {
        holder.binding.setListBean(item)
        holder.itemView.setOnLongClickListener { v: View? ->
            if (longClickListener != null) longClickListener!!.onItemLongClick(holder.adapterPosition, getItem(holder.adapterPosition))
            false
        }
        // Touches on the nested strip are forwarded to actionLayout and its result is returned, so
        // the strip does not swallow taps meant for the action area.
        holder.binding.tagList.setOnTouchListener { _, event -> holder.binding.actionLayout.onTouchEvent(event) }
        holder.binding.nameText.setOnClickListener { v -> dispatchItemClick(v, holder.adapterPosition, item) }
        holder.binding.titleText.text = item.name
        holder.binding.countText.text = item.cname
        holder.binding.priceText.text =item.timeStr()
        // This is reset on every bind because holders are recycled; only cid "4" shows it again
        // below.
        holder.binding.priceText.visibility=View.GONE

        // Any cid other than "1" to "4", including null, falls back to the mbicon02 drawable.
        when (item.cid) {
            "1" -> holder.binding.collectIcon.setBackgroundResource(R.drawable.huashu)
            "2" -> holder.binding.collectIcon.setBackgroundResource(R.drawable.qaicon01)
            "3" -> holder.binding.collectIcon.setBackgroundResource(R.drawable.improtant)
            "4" -> {
                holder.binding.collectIcon.setBackgroundResource(R.drawable.template)
                holder.binding.priceText.visibility=View.VISIBLE
            }
            else -> holder.binding.collectIcon.setBackgroundResource(R.drawable.mbicon02)


        }

        if (!item.isread) {
            holder.binding.shareIcon.visibility = View.VISIBLE
        } else {
            holder.binding.shareIcon.visibility = View.GONE
        }
        if(item.point=="1"){
            holder.binding.likeIcon.visibility=View.VISIBLE
        }else{
            holder.binding.likeIcon.visibility=View.GONE
        }


        if (item.visite != null) {
            // 访客最多显示 6 个
            val tempUsers = ArrayList<VisitorBean>()
            // With 8 visitors, indices 0 to 5 are kept. The trimmed list replaces the one in the
            // bean, so later binds see only those 6.
            if (item.visite.list.size > 5) {
                for (i in 0..5) {
                    tempUsers.add(item.visite.list[i])
                }
                item.visite.list = tempUsers
            }
            val visitorAdapter = holder.binding.tagList.adapter as SelfMarketingAdapter.VisitorAdapter
            visitorAdapter.setItems(item.visite.list)
            holder.binding.actionLayout.setOnClickListener { v ->
                val context = v.context
                if (!item.isread) {
                    item.isread = true
                    // Rebinding every row refreshes shareIcon, which is shown only while isread is
                    // false.
                    notifyDataSetChanged()
                }
                context.startActivity(BaseWebViewActivity.generateIntent(context, SelfMarketingWatcherActivity::class.java, item.visite.wapurl))
            }
        } else {
            (holder.binding.tagList.adapter as SelfMarketingAdapter.VisitorAdapter).setItems(ArrayList<VisitorBean>())
            holder.binding.actionLayout.setOnClickListener(null)
        }

        holder.binding.executePendingBindings()
    }
}
