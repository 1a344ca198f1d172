/*
 * Binds album entries into picture cells, shows imageView only for video entries, and passes taps
 * on checkImage to the base adapter's item-click dispatch. When the list holds one entry of known
 * size, that cell is sized from the screen instead.
 */
package app.material.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemMaterialImagePicBinding
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean
import util.ScreenUtils

open class AlbumAdapter : BindingRecyclerAdapter<ItemMaterialImagePicBinding, AlbumBean>() {
    override fun bindViewHolderItem(holder: BindingViewHolder<ItemMaterialImagePicBinding>, item: AlbumBean) {
        holder.binding.apply {
            setAlbum(item)
            // Bound at once: a cell bound later is 0 px at its list's first layout, and a list as high as its content drops it
            executePendingBindings()
            imageView.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            // Only a lone entry is resized, and only when neither w nor h is 0, since a 0 would
            // leave no ratio to keep.
            if (itemCount == 1 && item.w != 0 && item.h != 0) {
                (checkImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Portrait example: w 720, h 1280 on a 1080 px wide screen fixes height at
                    // 1080, and the 720:1280 ratio gives a width of about 607; landscape fixes
                    // width instead.
                    if (item.w < item.h) {
                        height = ScreenUtils.getScreenWidth()
                        width = 0
                    } else {
                        width = ScreenUtils.getScreenWidth()
                        height = 0
                    }
                    dimensionRatio = "${item.w}:${item.h}"
                }
                container.layoutParams.apply {
                    if (item.w < item.h) {
                        width = ScreenUtils.getScreenWidth()
                        height = 0
                    } else {
                        width = ScreenUtils.getScreenWidth()
                        height = ScreenUtils.getScreenHeight()
                    }
                }
            }
            // adapterPosition is read at tap time, so the position sent is the cell's current one.
            checkImage.setOnClickListener { dispatchItemClick(it, holder.adapterPosition, item) }
        }
    }
}
