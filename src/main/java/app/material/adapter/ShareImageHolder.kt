/*
 * Binds a picture material in the shared list, showing its album in an inner AlbumAdapter grid.
 * Child clicks go to longClickListener with the outer row position, and cell taps go to
 * dispatchClick.
 */
package app.material.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemFragmentMaterialPicBinding
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

/**
 * 图片
 */

class ShareImageHolder(val binding: ItemFragmentMaterialPicBinding) : MaterialViewHolder(binding) {
    override fun bind(item: MaterialBean) {
        binding.setMaterial(item)
        binding.setClickListener(createClickListener(item))
        // Only the exact value "0" hides timeText, and INVISIBLE keeps its space; null or any
        // other value shows it.
        binding.timeText.visibility = if (item.isshared == "0") View.INVISIBLE else View.VISIBLE
        binding.imageRecycler.adapter = AlbumAdapter().apply {
            setItems(item.album?.map { it.path = it.path; it })
            setChildClickListener { _, _ -> longClickListener?.dispatchChildClick(adapterPosition, item) }
            // The tapped cell's position inside the album is passed, not the row position.
            setItemClickListener { view, position, _ -> dispatchClick(view, position, item) }
        }
        (binding.imageRecycler.layoutManager as GridLayoutManager).spanSizeLookup = ShareImageSpanSizeLookup(item)
    }

    class ShareImageSpanSizeLookup(private val item: MaterialBean) : GridLayoutManager.SpanSizeLookup() {
        /**
         * A one-picture album takes 3 spans per position, otherwise 1.
         */
        override fun getSpanSize(position: Int): Int = if (item.album!!.size == 1) 3 else 1
    }
}
