/*
 * Shows material entries in three row layouts chosen by the types field, and lets their text
 * expand and collapse beyond three lines. getItemViewType maps types to a view type.
 * onCreateViewHolder builds the matching holder and wires its item, long and child click
 * listeners. onBindViewHolder binds the item and then the collapse controls. The expanded state
 * lives in expandedStates, keyed by adapter position. Toggling it re-binds the row, so bindContent
 * redraws the label and the line limit from the new state.
 */
package app.material.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListRecyclerAdapter
import app.adapter.ListRecyclerAdapter.ChildClickListener
import app.databinding.ItemFragmentMaterialPicBinding
import app.databinding.ItemFragmentMaterialVideoBinding
import app.databinding.MaterialWeixinItemBinding
import app.ui.SpaceItemDecoration
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean

/**
 * Detail:素材管理适配器
 */
class MaterialAdapter : ListRecyclerAdapter<MaterialViewHolder, MaterialBean>() {
    /**
     * Collapsed text shows at most this many lines, and the toggle label appears only when the
     * full note needs more.
     */
    private val maxLines = 3

    /**
     * Positions never toggled read as collapsed, because lookups default to false.
     */
    private val expandedStates = SparseBooleanArray()

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        holder.bind(getItem(position))
        bindContent(holder, getItem(position))
    }

    /**
     * Only image and video holders have both a toggle label and a body text. For any other holder
     * both are null and nothing is done.
     */
    fun bindContent(holder: MaterialViewHolder, item: MaterialBean) {
        val control = when (holder) {
            is ShareImageHolder -> holder.binding.nameText
            is ShareVideoHolder -> holder.binding.titleText
            else -> null
        }
        val content = when (holder) {
            is ShareImageHolder -> holder.binding.contentText
            is ShareVideoHolder -> holder.binding.descText
            else -> null
        }

        if (content != null && control != null) {
            val position = holder.adapterPosition
            // The flag is read once here and captured by both the delayed update and the click
            // handler, so each acts on the state this bind saw.
            val expanded = expandedStates.get(position, false)
            // 延迟展示折叠按钮
            control.postDelayed({
                updateCollapse(content, item, control, expanded)
            }, 50)
            control.setText(if (expanded) R.string.pack_up else R.string.all_content)
            control.setOnClickListener {
                toggleExpand(content, expanded, position, it)
            }
        }
    }

    private fun updateCollapse(
        content: TextView,
        item: MaterialBean,
        control: TextView,
        expanded: Boolean,
    ) {
        // The limit is lifted before the note is set, so the line count covers the whole note. A
        // 5-line note shows the toggle and, if collapsed, is capped back to 3 lines. A 2-line note
        // hides the toggle.
        content.maxLines = Integer.MAX_VALUE
        content.text = item.note
        control.visibility = if (content.lineCount <= maxLines) View.GONE else View.VISIBLE
        content.maxLines = if (!expanded) maxLines else Integer.MAX_VALUE
    }

    private fun toggleExpand(
        content: TextView,
        expanded: Boolean,
        position: Int,
        view: View
    ) {
        // Applies the new limit at once. The notifyItemChanged re-bind then sets the label and the
        // limit again from the flipped flag.
        content.maxLines = if (expanded) maxLines else Integer.MAX_VALUE
        expandedStates.put(position, !expanded)
        notifyItemChanged(position)
    }

    /**
     * "weixin" maps to 1 and "video" to 2. Any other value maps to 0, which onCreateViewHolder
     * builds as an image row.
     */
    override fun getItemViewType(position: Int): Int {
        val material = getItem(position)
        return when (material.types) {
            "weixin" -> 1
            "video" -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        return when (viewType) {
            1 -> {
                // The listener is read once at creation, so a childClickListener assigned later
                // does not reach holders that already exist.
                val childListener = childClickListener
                MaterialTextViewHolder(
                    MaterialWeixinItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    setClickListener(itemClickListener)
                    itemView.setOnClickListener {
                        onNoteClick(childListener, this, it)
                    }
                }
            }

            2 -> {
                val childListener = childClickListener
                ShareVideoHolder(
                    ItemFragmentMaterialVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    setClickListener(itemClickListener)
                    setLongClickListener(childListener)
                    itemView.setOnClickListener {
                        onVideoClick(childListener, this, it)
                    }
                    binding.recyclerView.addItemDecoration(
                        SpaceItemDecoration(
                            parent.context,
                            4,
                            4
                        )
                    )
                    // Disabling change animations stops the nested list from cross-fading items
                    // that are updated in place.
                    val itemAnimator = binding.recyclerView.itemAnimator as DefaultItemAnimator
                    itemAnimator.supportsChangeAnimations = false
                }
            }

            else -> {
                val childListener = childClickListener
                ShareImageHolder(
                    ItemFragmentMaterialPicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    setClickListener(itemClickListener)
                    setLongClickListener(childListener)
                    itemView.setOnClickListener {
                        onWeixinClick(childListener, this, it)
                    }
                    binding.imageRecycler.addItemDecoration(SpaceItemDecoration(parent.context, 4, 4))
                    val itemAnimator = binding.imageRecycler.itemAnimator as DefaultItemAnimator
                    itemAnimator.supportsChangeAnimations = false
                }
            }
        }
    }

    private fun onWeixinClick(
        childClickListener: ChildClickListener<MaterialBean>?,
        holder: ShareImageHolder,
        view: View
    ) {
        val position = holder.adapterPosition
        // A tap on a row that was removed or is not yet laid out has no position, so it is ignored
        // instead of calling getItem with -1.
        if (position == RecyclerView.NO_POSITION) return
        // The listener captured at creation must be non-null here, or the tap throws a
        // NullPointerException.
        childClickListener!!.dispatchChildClick(position, getItem(position))
    }

    private fun onVideoClick(
        childClickListener: ChildClickListener<MaterialBean>?,
        holder: ShareVideoHolder,
        view: View
    ) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        childClickListener!!.dispatchChildClick(position, getItem(position))
    }

    private fun onNoteClick(
        childClickListener: ChildClickListener<MaterialBean>?,
        holder: MaterialTextViewHolder,
        view: View
    ) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        childClickListener!!.dispatchChildClick(position, getItem(position))
    }
}
