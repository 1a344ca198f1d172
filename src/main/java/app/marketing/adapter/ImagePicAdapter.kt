/*
 * Lets the user pick album images, keeping a selected flag per adapter position. Every row starts
 * out selected. A tap flips the flag, redraws that row and rebuilds the host activity's options
 * menu. getSelectedItems then returns, in list order, the items whose flag is still set.
 */
package app.marketing.adapter

import android.app.Activity
import android.util.SparseBooleanArray
import android.view.View
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemMarketingPickAlbumShareBinding
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity

/**
 * Detail:相册图片选择 适配器
 */
class ImagePicAdapter() :
    BindingRecyclerAdapter<ItemMarketingPickAlbumShareBinding, ImagePicEntity>() {

    /**
     * Positions never toggled read as selected, because every lookup passes true as the default.
     */
    private val selected = SparseBooleanArray()

    /**
     * The view's context must be an Activity, or the cast throws when the menu is refreshed.
     */
    private fun toggleSelected(position: Int, view: View) {
        val checked = selected.get(position, true)
        selected.put(position, !checked)
        notifyItemChanged(position)
        (view.context as Activity).invalidateOptionsMenu()
    }

    fun getSelectedItems(): List<ImagePicEntity> {
        return ArrayList<ImagePicEntity>().apply {
            items.forEachIndexed { index, imagePicEntity ->
                if (selected.get(index, true)) {
                    add(imagePicEntity)
                }
            }
        }
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemMarketingPickAlbumShareBinding>,
        item: ImagePicEntity
    ) {
        val position = holder.adapterPosition
        holder.binding.setPic(item)
        holder.binding.setSelected(selected.get(position, true))
        holder.itemView.setOnClickListener {
            toggleSelected(position, it)
        }
    }
}
