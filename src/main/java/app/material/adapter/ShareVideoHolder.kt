/*
 * Binds a video material in the shared list as a one-cell AlbumAdapter grid built from the
 * material's own path. Child clicks go to longClickListener with the outer row position.
 */
package app.material.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemFragmentMaterialVideoBinding
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

class ShareVideoHolder(val binding: ItemFragmentMaterialVideoBinding) : MaterialViewHolder(binding) {
    override fun bind(item: MaterialBean) {
        binding.setMaterial(item)
        binding.setClickListener(createClickListener(item))
        // Only the exact value "0" hides durationText, keeping its space; null or any other value
        // shows it.
        binding.durationText.visibility = if (item.isshared == "0") View.INVISIBLE else View.VISIBLE
        binding.recyclerView.adapter = AlbumAdapter().apply {
            // The single cell is built from item.path, or an empty string when it is null, and is
            // marked as video so AlbumAdapter shows imageView.
            setItems(mutableListOf(AlbumBean(item.path ?: "", "0", "0", null).also { bean ->
                bean.isVideo = true
                // Width and height are copied as strings only when videos is present.
                item.videos?.let {
                    bean.width = it.width.toString()
                    bean.height = it.height.toString()
                }
            }))
            setChildClickListener { _, _ -> longClickListener?.dispatchChildClick(adapterPosition, item) }
            // A tap on the cell goes to dispatchLongClick, unlike ShareImageHolder, which uses
            // dispatchClick.
            setItemClickListener { view, position, _ -> dispatchLongClick(view, position, item) }
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = ShareVideoSpanSizeLookup()
    }

    class ShareVideoSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * The list has one cell, and it always takes 3 spans.
         */
        override fun getSpanSize(position: Int): Int = 3
    }
}
