/*
 * Binds a picture material in the select list: the material and its click listener go into the
 * binding, and an inner AlbumAdapter grid shows the album. A cell tap opens the image preview, and
 * a child click reports the outer row to actionListener.
 */
package app.material.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemFragmentSelectMaterialPicBinding
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

class ImageHolder(val binding: ItemFragmentSelectMaterialPicBinding) : MaterialBaseViewHolder(binding) {
    override fun bind(item: MaterialBean) {
        binding.setMaterial(item)
        binding.setClickListener(createClickListener(item))
        binding.recyclerView.adapter = AlbumAdapter().apply {
            setItems(item.album?.map { it.path = it.path; it })
            setChildClickListener { _, _ -> actionListener?.dispatchChildClick(adapterPosition, item) }
            setItemClickListener { view, position, _ ->
                view.context.apply {
                    // Every album path goes to the preview, and the tapped cell's position is the
                    // start index; album!! throws if album is null.
                    startActivity(ImagePreviewActivity.createIntent(this, ArrayList(item.album!!.map { it.path }), position))
                }
            }
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = ImageSpanSizeLookup(item)
    }

    class ImageSpanSizeLookup(private val item: MaterialBean) : GridLayoutManager.SpanSizeLookup() {
        /**
         * When the album holds exactly one picture, each position takes 3 spans, otherwise 1.
         */
        override fun getSpanSize(position: Int): Int = if (item.album!!.size == 1) 3 else 1
    }
}
