/*
 * Renders the home screen as a list of sections, each holding its own grid of buttons. For each
 * section, the view type derived from showtypes picks a two-column picture grid or a four-column
 * text grid when the holder is created. Each bind then feeds the section's buttons into that grid.
 * When showmore is set, the section shows only buttons flagged indexshow, and its title click goes
 * to the adapter's item click. Both inner grid adapters re-register read-state LiveData observers
 * on every setItems call, and they route button clicks to itemClickListener3.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.ChannelLiveDataHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import com.evdevex.zhuike.marketing.R
import app.databinding.ItemMainHomeButtonBinding
import app.databinding.ItemMainHomeButtonWrapperBinding
import app.databinding.MainHomePicBinding
import app.livedata.DensityUtil
import app.livedata.resolveUrl
import binding.visibility.ViewUtils

/**
 * lifecycleOwner scopes every read-state observer registered by the inner grids, so LiveData drops
 * them when it is destroyed.
 */
class MainHomeAdapter(val lifecycleOwner: LifecycleOwner) : BindingRecyclerAdapter<ItemMainHomeButtonWrapperBinding, MainHomeAdapter.IHomeButtonWrapperItem>() {

    interface IHomeButtonWrapperItem: Parcelable {
        val keys: String
        val showtypes: String
        val title: String
        val buttonList: List<IHomeButtonItem>
        val showmore: Boolean
        interface IHomeButtonItem : Parcelable {
            var id: String
            val title: String
            val icon: String
            val pic: String
            val observerKey: String
            var indexshow: Boolean
            val isWebViewLink: Boolean
            val isUniAppLink: Boolean
            var isRead: Int
        }
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemMainHomeButtonWrapperBinding>,
        item: IHomeButtonWrapperItem,
    ) {
        val binding = holder.binding
        binding.setItem(item)

        // The right-side arrow appears only on sections with showmore; passing 0 clears a drawable
        // left by a recycled holder.
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (item.showmore) R.drawable.icon_arrow_right else 0,
            0
        )
        (binding.buttonList.adapter as BindingRecyclerAdapter<*, IHomeButtonWrapperItem.IHomeButtonItem>).setItems(item.buttonList.filter {
            if(item.showmore) it.indexshow else true
        })
        // The listener is attached on every bind, but handleShowMoreClick ignores the click unless
        // showmore is true.
        binding.titleText.setOnClickListener {
            handleShowMoreClick(item,holder,it)
        }
    }

    private fun handleShowMoreClick(item: IHomeButtonWrapperItem,
                                    holder: BindingViewHolder<ItemMainHomeButtonWrapperBinding>,
                                    view: View) {
        if(!item.showmore) {
            return
        }
        // The holder's current adapterPosition is read at click time rather than captured at bind
        // time, so a section that has since moved reports its present position.
        dispatchItemClick(view, holder.adapterPosition,item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMainHomeButtonWrapperBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // viewType comes from getItemViewType, so the grid's span count, inner adapter and padding
        // are fixed once per holder and stay correct across recycling within the same type.
        when(viewType) {
            1->{
                (holder.binding.buttonList.layoutManager as GridLayoutManager).spanCount = 2
                holder.binding.buttonList.adapter = PicButtonAdapter()
                holder.binding.buttonList.setPadding(DensityUtil.dpToPx(12.5f),0,DensityUtil.dpToPx(12.5f),DensityUtil.dpToPxInt(10f))
            }
            else -> {
                (holder.binding.buttonList.layoutManager as GridLayoutManager).spanCount = 4
                holder.binding.buttonList.adapter = TextButtonAdapter()
                holder.binding.buttonList.setPadding(DensityUtil.dpToPx(7.5f),0,DensityUtil.dpToPx(7.5f),0)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "pic" yields the picture type 1; every other showtypes value falls
        // back to the text type 0.
        return when(this.getItem(position).showtypes){
            "pic" -> 1
            else -> 0
        }
    }

    /**
     * Each button's read state is observed by observerKey while lifecycleOwner is active, once the observers of the
     * adapter's earlier items (kept in removers) are removed; an update writes isRead into the item and redraws the
     * index captured here.
     */
    private fun observeReadStates(
        adapter: RecyclerView.Adapter<*>,
        items: List<IHomeButtonWrapperItem.IHomeButtonItem>?,
        removers: MutableList<() -> Unit>
    ) {
        // Old observers are removed first; otherwise each setItems call would stack another
        // observer per key, still tied to indexes from the previous list.
        removers.forEach { it() }
        removers.clear()
        // 按 observerKey 监听已读状态，变化时刷新对应条目
        items?.forEachIndexed { index, item ->
            val liveData = ChannelLiveDataHolder.INSTANCE.getLiveData(item.observerKey)
            val observer = Observer<Int> { read ->
                item.isRead = read
                // index is the button's position in the list just set, so the matching grid cell
                // is redrawn with the new isRead.
                adapter.notifyItemChanged(index)
            }
            // Because LiveData replays its current value to an active observer, isRead can be
            // filled in right away if the key already has a value.
            liveData.observe(lifecycleOwner, observer)
            removers.add { liveData.removeObserver(observer) }
        }
    }

    private inner class PicButtonAdapter :
        BindingRecyclerAdapter<MainHomePicBinding, IHomeButtonWrapperItem.IHomeButtonItem>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MainHomePicBinding> {
            // The badge is hidden once when the holder is created, before any bind.
            return super.onCreateViewHolder(parent, viewType).apply {
                ViewUtils.setViewVisible(
                    binding.badgeImage,
                    false
                )
            }
        }

        /**
         * Each outer holder gets its own inner adapter instance, so each section keeps a separate
         * remover list.
         */
        private val readObserverRemovers = mutableListOf<() -> Unit>()

        override fun setItems(items: List<IHomeButtonWrapperItem.IHomeButtonItem>?) {
            super.setItems(items)
            observeReadStates(this, items, readObserverRemovers)
        }

        override fun bindViewHolderItem(
            holder: BindingViewHolder<MainHomePicBinding>,
            item: IHomeButtonWrapperItem.IHomeButtonItem
        ) {
            holder.binding.setHomeButtonItem(item)
            // The picture is center-cropped, then rounded by 12dp on all four corners; the dp
            // value is rounded to whole pixels before it becomes a float radius.
            Glide.with(holder.binding.iconImage)
                .load(item.pic.resolveUrl())
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        DensityUtil.dpToPxInt(12f).toFloat(),
                        DensityUtil.dpToPxInt(12f).toFloat(),
                        DensityUtil.dpToPxInt(12f).toFloat(),
                        DensityUtil.dpToPxInt(12f).toFloat()
                    )
                )
                .into(holder.binding.iconImage)
            // Clicks go to the outer adapter's listener; while none is set, the click does
            // nothing.
            holder.itemView.setOnClickListener {
                itemClickListener3?.invoke(item)
            }
        }

    }

    /**
     * This is a single listener shared by both inner grid types, since they are inner classes of
     * this adapter.
     */
    private var itemClickListener3: ((item: IHomeButtonWrapperItem.IHomeButtonItem)->Unit)?= null
    fun setOnItemClickListener3(listener: ((item: IHomeButtonWrapperItem.IHomeButtonItem) -> Unit)?) {
        this.itemClickListener3 = listener
    }


    private inner class TextButtonAdapter :
        BindingRecyclerAdapter<ItemMainHomeButtonBinding, IHomeButtonWrapperItem.IHomeButtonItem>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemMainHomeButtonBinding> {
            // The arrow view is hidden once per created text-button holder, before any bind.
            return super.onCreateViewHolder(parent, viewType).apply {
                ViewUtils.setViewVisible(
                    binding.arrow,
                    false
                )
            }
        }

        private val readObserverRemovers = mutableListOf<() -> Unit>()

        override fun setItems(items: List<IHomeButtonWrapperItem.IHomeButtonItem>?) {
            super.setItems(items)
            observeReadStates(this, items, readObserverRemovers)
        }

        override fun bindViewHolderItem(
            holder: BindingViewHolder<ItemMainHomeButtonBinding>,
            item: IHomeButtonWrapperItem.IHomeButtonItem
        ) {
            holder.binding.setItem(item)
            // Text buttons report clicks through the same shared listener as picture buttons,
            // passing the bound button item.
            holder.itemView.setOnClickListener {
                itemClickListener3?.invoke(item)
            }
        }


    }

}
