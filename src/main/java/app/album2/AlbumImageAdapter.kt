/*
 * Shows picked images followed by an extra add-photo slot while fewer than maxCount images are
 * held; once the limit is reached the slot is gone. getItemCount and getItemViewType together
 * place that slot at the end. bindViewHolderItem draws either the add button or an image with a
 * delete control that removes the image from items. A lone album image is also sized from the
 * screen and its own width and height.
 */
package app.album2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BindingRecyclerAdapter
import app.databinding.ItemAddImagePicBinding
import app.livedata.resolveUrl
import util.ScreenUtils
import com.altador.zhuike.uniapp.R
import com.bumptech.glide.Glide
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper

class AlbumImageAdapter constructor(private val maxCount: Int) :
    BindingRecyclerAdapter<ItemAddImagePicBinding, ImagePicEntity?>() {

    /**
     * A null list is ignored, but null elements inside a list are kept. The full redraw lets the
     * add slot move to its new last position.
     */
    override fun appendItems(list: List<ImagePicEntity?>?) {
        if (list == null) return
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example with maxCount 9: three items give four rows, the fourth being the add slot; nine
        // items leave no add slot.
        return if (items.size >= maxCount) {
            super.getItemCount()
        } else items.size + 1
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemAddImagePicBinding>,
        item: ImagePicEntity?
    ) {
        holder.binding.let {
            if (getItemViewType(holder.adapterPosition) == 0) {
                it.imageRight.setImageResource(R.drawable.publish_btn_photo)
                it.imageLeft.visibility = View.GONE
            } else {
                it.imageLeft.visibility = View.VISIBLE
                it.imageLeft.setOnClickListener {
                    // Removes the first element equal to the bound item, then redraws everything
                    // so the add slot comes back once below the limit.
                    items.remove(item)
                    notifyDataSetChanged()
                }
                Glide.with(it.imageRight).load(item?.big?.resolveUrl()).into(it.imageRight)
                if (item is MarketingTaskWrapper.Album) {
                    if (itemCount == 1) {
                        if (item.w != 0 && item.h != 0) {
                            val layoutParams = it.imageRight.layoutParams as ConstraintLayout.LayoutParams
                            // Portrait example: on a 1080-pixel-wide screen, a 1080x1920 album
                            // gets its height fixed at 1080, and the zero width is derived from
                            // the ratio, about 607.
                            if (item.w < item.h) {
                                layoutParams.height = ScreenUtils.screenWidth()
                                layoutParams.width = 0
                            } else {
                                layoutParams.width = ScreenUtils.screenWidth()
                                layoutParams.height = 0
                            }
                            layoutParams.dimensionRatio = "${item.w}:${item.h}"
                            val containerParams = it.container.layoutParams
                            if (item.w < item.h) {
                                containerParams.width = ScreenUtils.screenWidth()
                                containerParams.height = 0
                            } else {
                                containerParams.width = ScreenUtils.screenWidth()
                                containerParams.height = ScreenUtils.screenHeight()
                            }
                        }
                    }
                }
            }

            // The position is read at click time, not bind time, so it matches the row's current
            // place after removals.
            it.imageRight.setOnClickListener { view ->
                dispatchItemClick(view, holder.adapterPosition, item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && items.size < maxCount) 0 else 1
    }

    companion object
}
