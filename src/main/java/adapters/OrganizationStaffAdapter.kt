/*
 * Renders an organization view as a RecyclerView list of department sections, staff rows, a staff
 * count and spacer rows, and each item's runtime type chooses its view type. getItemViewType maps
 * OrganizationSectionBean, StaffsBean and Int to the TYPE_ constants and everything else to 1,
 * which onCreateViewHolder inflates as a 10dp spacer and onBindViewHolder leaves unbound. Section
 * and staff taps both go to the one OnSectionItemClickListener set through
 * setSectionItemClickListener, while a staff row's badge opens the phone dialer with that person's
 * mobile number.
 */
package adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.adapter.ListRecyclerAdapter
import app.image3.ImageLoader
import binding.visibility.ViewUtils
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import app.databinding.ItemMainContactItemBinding
import app.databinding.ItemOrganizationSectionBinding
import app.databinding.ItemStaffCountBinding

open class OrganizationStaffAdapter : ListRecyclerAdapter<BindingViewHolder<*>, Any>() {

    /**
     * These values must differ from 1, the value that getItemViewType and onCreateViewHolder use
     * for spacer rows.
     */
    companion object {
        private const val TYPE_SECTION = 2
        private const val TYPE_STAFF = 3
        private const val TYPE_COUNT = 4
    }

    /**
     * Stays null until setSectionItemClickListener is called, and until then section and staff
     * taps do nothing.
     */
    private var sectionItemClickListener: OnSectionItemClickListener? = null

    override fun getItemViewType(position: Int) = when (items[position]) {
        is OrganizationSectionBean -> TYPE_SECTION
        is StaffsBean -> TYPE_STAFF
        is Int -> TYPE_COUNT
        else -> 1
    }

    /**
     * Type 1 spacer rows have no branch here, so nothing is bound for them.
     */
    override fun onBindViewHolder(h: BindingViewHolder<*>, p: Int) {
        when (getItemViewType(p)) {
            TYPE_SECTION -> {
                val binding = h.binding as ItemOrganizationSectionBinding
                val item = items[p] as OrganizationSectionBean
                binding.textView.setText(item.name)
                h.itemView.setOnClickListener { dispatchOrganizationClick(item) }
            }

            TYPE_STAFF -> {
                val binding = h.binding as ItemMainContactItemBinding
                val item = items[p] as StaffsBean
                binding.descView.setText(item.name)
                ImageLoader.loadUrl(binding.avatarView, item.icon)
                // The elvis operator binds tighter than >=, so a null birthday_show becomes -1 and
                // hides the icon, while 0 or more shows it.
                ViewUtils.setViewVisible(binding.iconView, item.birthday_show?.toInt()?:-1 >= 0)
                binding.nameView.setText(item.job_name)
                // Only an exact match on this literal picks the man icon, and any other value,
                // null included, gets the woman icon.
                val drawable = if (item.sex == "男") R.drawable.man else R.drawable.woman
                binding.descView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                binding.badgeView.setOnClickListener { view -> dialStaff(item, view) }
                h.itemView.setOnClickListener { dispatchStaffClick(item) }
            }

            TYPE_COUNT ->{
                val binding = h.binding as ItemStaffCountBinding
                // An Int item holds the staff total, so for example 12 is shown in the count text
                // as 共12人.
                val item = items[p] as Int
                binding.tvStaffCount.text = "共${item}人"
            }
        }
    }

    /**
     * 回调点击事件
     */
    private fun dispatchOrganizationClick(item: OrganizationSectionBean) {
        sectionItemClickListener?.onOrganizationClick(item)
    }

    /**
     * 触发打电话事件
     */
    private fun dialStaff(item: StaffsBean, v: View) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + item.mobile)
        }
        // The dialer opens only when an activity resolves the intent, which avoids a crash when no
        // dialer is installed.
        if (intent.resolveActivity(v.context.packageManager) != null) {
            v.context.startActivity(intent)
        }
    }

    /**
     * 回调点击事件
     */
    private fun dispatchStaffClick(item: StaffsBean) {
        sectionItemClickListener?.onStaffClick(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, p: Int): BindingViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)
        return when (p) {
            TYPE_SECTION -> BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_organization_section, parent, false))
            TYPE_STAFF -> {
                // Staff rows reuse the main contact layout but clear the badge's end margin once,
                // when the holder is created. The cast requires the badge to sit in a
                // LinearLayout, or it throws.
                val binding = DataBindingUtil.inflate<ItemMainContactItemBinding>(inflater, R.layout.item_main_contact_item, parent, false)
                (binding.badgeView.layoutParams as LinearLayout.LayoutParams).setMarginEnd(0)
                BindingViewHolder(binding)
            }
            TYPE_COUNT -> BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_staff_count, parent, false))
            else -> BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_spacing_10dp, parent, false))
        }
    }

    fun setSectionItemClickListener(listener: OnSectionItemClickListener) {
        sectionItemClickListener = listener
    }

    /**
     * One implementation receives both callbacks, so it must handle section taps and staff taps
     * together.
     */
    interface OnSectionItemClickListener {
        fun onOrganizationClick(bean: OrganizationSectionBean)
        fun onStaffClick(bean: StaffsBean)
    }
}
