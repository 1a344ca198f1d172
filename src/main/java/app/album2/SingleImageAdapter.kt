/*
 * Binds each image entity to its item layout and forwards taps on the image to the adapter's click
 * dispatch. When it is the only row and is an album with non-zero width and height, the image and
 * its container are resized from the screen size and the album's aspect ratio.
 */
package app.album2

import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BindingRecyclerAdapter
import app.databinding.ItemImagePicBinding
import util.ScreenUtils
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper

class SingleImageAdapter constructor() :
    BindingRecyclerAdapter<ItemImagePicBinding, ImagePicEntity>() {

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemImagePicBinding>,
        item: ImagePicEntity
    ) {
        holder.binding.let {
            it.setItem(item)
            if (item is MarketingTaskWrapper.Album) {
                if (itemCount == 1) {
                    // A zero width or height is skipped, so the ratio string never has a zero
                    // side.
                    if (item.w != 0 && item.h != 0) {
                        val layoutParams = it.secondImage.layoutParams as ConstraintLayout.LayoutParams
                        if (item.w < item.h) {
                            layoutParams.height = ScreenUtils.screenWidth()
                            layoutParams.width = 0
                        } else {
                            layoutParams.width = ScreenUtils.screenWidth()
                            layoutParams.height = 0
                        }
                        // The ratio is written as width:height, e.g. "1080:1920", so
                        // ConstraintLayout derives the zero-sized side from the fixed one.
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

            it.secondImage.setOnClickListener { view ->
                dispatchItemClick(view, holder.adapterPosition, item)
            }
        }

    }
}
