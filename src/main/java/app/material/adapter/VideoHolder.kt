/*
 * Binds a video material in the select list as a one-cell AlbumAdapter grid built from the
 * material's path. Tapping the cell starts VideoPayActivity, and child clicks report the outer row
 * to actionListener.
 */
package app.material.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemFragmentSelectMaterialVideoBinding
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

class VideoHolder(val binding: ItemFragmentSelectMaterialVideoBinding) : MaterialBaseViewHolder(binding) {
    override fun bind(item: MaterialBean) {
        binding.setMaterial(item)
        binding.setClickListener(createClickListener(item))
        binding.recyclerView.adapter = AlbumAdapter().apply {
            // item.path falls back to an empty string, and isVideo makes AlbumAdapter show
            // imageView on this cell.
            val album = AlbumBean(item.path ?: "", "0", "0", null).apply {
                isVideo = true
                // Width and height are copied as strings only when videos is present.
                item.videos?.let {
                    width = it.width.toString()
                    height = it.height.toString()
                }
            }
            setItems(mutableListOf(album))
            // A child click sends the holder's own adapterPosition and the material, not the inner
            // cell's.
            setChildClickListener { _, _ -> actionListener?.dispatchChildClick(adapterPosition, item) }
            setItemClickListener { view, position, _ ->
                view.context.apply {
                    // Playback uses videos.video_path, not the item.path shown in the cell; it
                    // falls back to an empty string when videos or video_path is null.
                    startActivity(VideoPayActivity.createIntent(this, item.videos?.video_path ?: ""))
                }
            }
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = VideoSpanSizeLookup()
    }

    class VideoSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * The one cell always takes 3 spans.
         */
        override fun getSpanSize(position: Int): Int = 3
    }
}
