/*
 * Shows marketing videos as cover images sized to each video's aspect ratio, and routes taps on
 * that image through dispatchItemClick. Every holder is created with firstImage visible. At bind
 * time the item's pic is wrapped in an ImagePicEntity, and when both w and h are non-zero, the
 * image and its container are resized from the screen size.
 */
package app.marketing.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemImagePicBinding
import util.ScreenUtils
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity

class MarketingVideoAdapter() :
    BindingRecyclerAdapter<ItemImagePicBinding, ManageMarketingTaskDetailEntity.MarketingVideo>() {

    private fun onItemClick(
        holder: BindingViewHolder<ItemImagePicBinding>,
        item: ManageMarketingTaskDetailEntity.MarketingVideo,
        v: View
    ) {
        dispatchItemClick(v, holder.adapterPosition, item)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BindingViewHolder<ItemImagePicBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            binding.firstImage.visibility = View.VISIBLE
        }
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemImagePicBinding>,
        item: ManageMarketingTaskDetailEntity.MarketingVideo
    ) {
        val binding = holder.binding
        binding.setItem(ImagePicEntity(item.pic))

        // When either dimension is zero, no ratio can be built, so the layout params are left as
        // they were.
        if (item.w != 0 && item.h != 0) {
            val layoutParams = binding.secondImage.layoutParams as ConstraintLayout.LayoutParams
            // Portrait (w < h) fixes the height to the screen width and leaves width 0 for the
            // ratio to derive. For example, 720x1280 on a 1080-px screen gives a height of 1080
            // and a width of about 608. Landscape or square fixes the width instead.
            if (item.w < item.h) {
                layoutParams.height = ScreenUtils.getScreenWidth()
                layoutParams.width = 0
            } else {
                layoutParams.width = ScreenUtils.getScreenWidth()
                layoutParams.height = 0
            }
            // ConstraintLayout applies this ratio only to the side set to 0 above.
            layoutParams.dimensionRatio = "${item.w}:${item.h}"

            val containerParams = binding.container.layoutParams
            // A portrait container gets the screen width and height 0; otherwise it fills the full
            // screen width and height.
            if (item.w < item.h) {
                containerParams.width = ScreenUtils.getScreenWidth()
                containerParams.height = 0
            } else {
                containerParams.width = ScreenUtils.getScreenWidth()
                containerParams.height = ScreenUtils.getScreenHeight()
            }
        }


        binding.secondImage.setOnClickListener {
            onItemClick(holder, item, it)
        }
    }
}
