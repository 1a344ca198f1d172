/*
 * Binds marketing entries into rows, each holding a nested list of visitor avatars that is created
 * once per view holder and refilled on every bind. Unread-marker and share visibility come from
 * comparing the entry's owner ids with the logged-in account. Tapping the footer marks the entry
 * read, refreshes all rows and opens a web page for the visitor URL. Touches on the nested list go
 * to the footer, while title taps and long presses go to the base adapter's listeners.
 */
package app.marketing2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemSelfMarketingBinding
import app.databinding.ItemSelfMarketingVisitorBinding
import app.ui.SpaceItemDecoration
import binding.visibility.ViewUtils
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean
import com.evdevex.zhuike.marketing.data.model.entity.VisitorBean
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingWatcherActivity

class SelfMarketingAdapter : BindingRecyclerAdapter<ItemSelfMarketingBinding, SelfMarketingBean>() {
  /**
   * Passed to each row on bind, so a change shows only after rows are bound again.
   */
  private var selectable = false
  /**
   * Read once when the adapter is built; this instance does not see later account changes.
   */
  private val loginInfo: LoginInfo = LoginInfo.readFromFile()

  fun setSelectable(selectable: Boolean) {
    this.selectable = selectable
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<ItemSelfMarketingBinding> {
    // The nested adapter and spacing are set here rather than in bind, so recycled holders don't
    // collect extra decorations.
    return super.onCreateViewHolder(parent, viewType).also {
      it.binding.list.adapter = VisitorAdapter()
      it.binding.list.addItemDecoration(
        SpaceItemDecoration(
          parent.context,
          7, 0
        )
      )
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun bindViewHolderItem(
    holder: BindingViewHolder<ItemSelfMarketingBinding>,
    item: SelfMarketingBean
  ) {
    holder.itemView.setOnLongClickListener {
      longClickListener?.onItemLongClick(holder.adapterPosition, getItem(holder.adapterPosition))
      // Returning false leaves the long press unconsumed.
      return@setOnLongClickListener false
    }
    val binding = holder.binding
    binding.setMarketing(item)
    binding.setSelected(selectable)
    binding.subtitle.text = item.name
    binding.price.text = item.ctime
    //如果当前主人是自己,则不显示未读图标
    val flag = item.createInfo.uid == loginInfo.id.toString()
    if (flag) {
      binding.root.findViewById<View>(R.id.is_read)!!.visibility = View.GONE
    } else {
      binding.root.findViewById<View>(R.id.is_read)!!.visibility = if (item.isread) View.GONE else View.VISIBLE
    }

    val visitList = ArrayList<VisitorBean>()
    // With more than five visitors, the list is replaced by the entries at indices 0..5 and
    // written back into item. For example, eight visitors become six, and later binds see the
    // shorter list.
    if (item.visite.list.size > 5) {
      for (i in 0..5) {
        visitList.add(item.visite.list[i])
      }
      item.visite.list = visitList
    }

    (binding.list.adapter as VisitorAdapter).items = item.visite.list
    binding.footer.setOnClickListener {
      // Only the first tap on an unread entry flips the flag and rebinds all rows, which hides its
      // unread marker.
      if (!item.isread) {
        item.isread = true
        notifyDataSetChanged()
      }
      it.context.startActivity(
        BaseWebViewActivity.generateIntent(
          it.context,
          SelfMarketingWatcherActivity::class.java,
          item.visite.wapurl
        )
      )
    }
    // The listener returns whatever the footer's onTouchEvent returns, so touches on the avatar
    // list act as footer touches.
    binding.list.setOnTouchListener { v, event ->
      binding.footer.onTouchEvent(event) // 事件转发
    }

    // Share shows only when the entry's uid differs from the logged-in id.
    ViewUtils.setViewVisible(binding.share, loginInfo.id.toString() != item.uid)

    binding.title.setOnClickListener {
      // adapterPosition is read when clicked, not when bound, so it follows later moves.
      dispatchItemClick(it, holder.adapterPosition, item)
    }
  }


  class VisitorAdapter : BindingRecyclerAdapter<ItemSelfMarketingVisitorBinding, VisitorBean>() {

    /**
     * Caps the avatar row at five, whatever the list holds.
     */
    override fun getItemCount(): Int {
      if (items.size < 5) {
        return items.size
      } else {
        return 5
      }

    }

    override fun bindViewHolderItem(
      holder: BindingViewHolder<ItemSelfMarketingVisitorBinding>,
      item: VisitorBean
    ) {
      holder.binding.setImageUrl(item.icon)
    }
  }
}
