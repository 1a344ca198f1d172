/*
 * Picks one of three holders for each material from its types string and binds it. For picture and
 * video rows it then adds a collapsible note with a toggle. Expansion lives in expandedStates,
 * keyed by adapter position, and a toggle tap flips that entry and calls notifyItemChanged so the
 * row rebinds in its new state. Holders get the adapter's share and child-click listeners once, at
 * creation.
 */
package app.material.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.ListRecyclerAdapter
import app.databinding.ItemFragmentSelectMaterialPicBinding
import app.databinding.ItemFragmentSelectMaterialVideoBinding
import app.databinding.SelectMaterialItemBinding
import app.ui.SpaceItemDecoration
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

class MaterialAdapter2 : ListRecyclerAdapter<MaterialBaseViewHolder, MaterialBean>() {

    private val collapsedLines = 3
    /**
     * A position with no entry counts as collapsed.
     */
    private val expandedStates = SparseBooleanArray()
    /**
     * "weixin" maps to 1, "video" to 2, and any other value falls to 0, the picture holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).types) {
        "weixin" -> 1
        "video" -> 2
        else    -> 0
    }

    override fun onBindViewHolder(holder: MaterialBaseViewHolder, position: Int) {
        holder.bind(getItem(position))
        // bindContent runs after bind, and its delayed note text lands later still, so its note
        // settings win.
        bindContent(holder,getItem(position));
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialBaseViewHolder {
        // The listener is copied here, so a holder keeps the one set when it was created even if
        // the adapter's listener is later replaced.
        val clickListener = childClickListener
        return when (viewType) {
            // Weixin rows get no action listener and no inner-list setup, and bindContent skips
            // them.
            1    -> MaterialItemViewHolder(SelectMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                setShareListener(itemClickListener)
                // adapterPosition is read on click, so the current item at that position is sent.
                itemView.setOnClickListener { clickListener.dispatchChildClick(adapterPosition, getItem(adapterPosition)) }
            }
            2    -> VideoHolder(ItemFragmentSelectMaterialVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                setShareListener(itemClickListener)
                setActionListener(clickListener)
                itemView.setOnClickListener { clickListener.dispatchChildClick(adapterPosition, getItem(adapterPosition)) }
                // The decoration is added once, at creation, so rebinding a recycled holder does
                // not stack more of them.
                binding.recyclerView.addItemDecoration(SpaceItemDecoration(parent.context, 4, 4))
                (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            else -> ImageHolder(ItemFragmentSelectMaterialPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                setShareListener(itemClickListener)
                setActionListener(clickListener)
                itemView.setOnClickListener { clickListener.dispatchChildClick(adapterPosition, getItem(adapterPosition)) }
                binding.recyclerView.addItemDecoration(SpaceItemDecoration(parent.context, 4, 4))
                (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    private fun bindContent(holder: MaterialBaseViewHolder, item:MaterialBean) {
        // Only ImageHolder and VideoHolder carry a note and a toggle; any other holder yields
        // null, and the block below is skipped.
        val toggleView: TextView? = when (holder) {
            is ImageHolder -> holder.binding.subtitleText
            is VideoHolder -> holder.binding.countView
            else -> null
        }
        val noteView: TextView? = when (holder) {
            is ImageHolder -> holder.binding.titleText
            is VideoHolder -> holder.binding.titleView
            else -> null
        }
        if (null !== toggleView && null !== noteView) {
            // The position is taken at bind time and serves both as the state key and as the row
            // to refresh on a tap.
            val current = holder.adapterPosition
            val expanded = expandedStates.get(current, false)
            // Measure the full text first; the toggle is only shown when it exceeds the collapsed line count
            toggleView.postDelayed({
                                        noteView.maxLines = Int.MAX_VALUE
                                        noteView.text = item.note
                                        toggleView.visibility = if (noteView.lineCount <= collapsedLines) View.GONE else View.VISIBLE
                                        // After measuring, the note goes back to the height for
                                        // its saved state.
                                        noteView.maxLines = if (!expanded) collapsedLines else Int.MAX_VALUE
                                    }, 50)
            // The label follows the state read at bind, so it changes only after the rebind.
            toggleView.setText(if (expanded) R.string.pack_up else R.string.all_content)
            toggleView.setOnClickListener {
                // From collapsed, a tap lifts the line limit at once, stores true and rebinds; the
                // rebind then shows the pack_up label. From expanded it goes the opposite way.
                noteView.maxLines = if (expanded) collapsedLines else Int.MAX_VALUE
                expandedStates.put(current, !expanded)
                notifyItemChanged(current)
            }
        }
    }

}
