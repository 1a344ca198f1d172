/*
 * Shows a mixed contact list in a RecyclerView: a search row, shortcut buttons, section headers
 * and staff rows, with each item's runtime type choosing the view type and so the layout.
 * getItemViewType maps each item to a number from 1 to 4, onCreateViewHolder inflates a layout for
 * that number, and onBindViewHolder casts the holder's binding and the item back to the matching
 * types, so these three mappings must stay in step. Staff rows report taps through the listener
 * given to setStaffClickListener and open the phone dialer from their badge. The search row hands
 * every staff item in the list to the colleague search screen.
 */
package adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.adapter.ListRecyclerAdapter
import app.image3.ImageLoader
import binding.visibility.ViewUtils
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import app.databinding.MainContactMygroupBinding
import app.databinding.ItemContactHeaderBinding
import app.databinding.ItemMainContactItemBinding
import com.evdevex.zhuike.marketing.ui.module.contact.ColleagueSearchActivity
import app.chat.ContactListPresenter.ContactButton
import app.chat.ContactListPresenter.ContactHeaderItem
import app.chat.ContactListPresenter.StaffHeader

open class MainContactAdapter(data: List<Any>) : ListRecyclerAdapter<BindingViewHolder<*>, Any>(data) {

    /**
     * Stays null until setStaffClickListener is called, and until then taps on staff rows do
     * nothing.
     */
    private var staffClickListener: ((staff: StaffsBean) -> Unit)? = null

    private fun dispatchStaffClick(staff: StaffsBean) {
        staffClickListener?.invoke(staff)
    }

    /**
     * Any item that is not one of the first three types falls to 4, which onBindViewHolder casts
     * to StaffsBean, so the list may hold only these four kinds of item or binding throws
     * ClassCastException.
     */
    override fun getItemViewType(index: Int) = when (items[index]) {
        is ContactHeaderItem -> 1
        is ContactButton -> 2
        is StaffHeader -> 3
        else -> 4
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, i: Int) {
        when (getItemViewType(i)) {
            1 -> {
                // Both the search button and the whole row open the colleague search
                val listener = View.OnClickListener { holder.openColleagueSearch() }
                // The !! requires the inflated include_tv_search layout to contain a view with
                // this id, otherwise binding the search row throws.
                holder.itemView.findViewById<View>(com.altador.zhuike.uniapp.R.id.to_search)!!.setOnClickListener(listener)
                holder.itemView.setOnClickListener(listener)
            }

            2 -> {
                val binding = holder.binding as MainContactMygroupBinding
                val button = items[i] as ContactButton
                binding.nameText.setText(button.name)
                binding.avatarImage.setImageResource(button.icon)
                // The button carries its own action, and the adapter only forwards the tap to it.
                binding.root.setOnClickListener { invokeContactButton(button) }
            }

            3 -> {
                val binding = holder.binding as ItemContactHeaderBinding
                val header = items[i] as StaffHeader
                binding.headerText.setText(header.name)
            }

            else -> {
                val binding = holder.binding as ItemMainContactItemBinding
                val item = items[i] as StaffsBean
                binding.descView.setText(item.name)
                ImageLoader.loadUrl(binding.avatarView, item.icon)
                // The birthday icon shows only when birthday_show converts to a number of 0 or
                // more. A null value yields null, which is not equal to true, so the icon stays
                // hidden.
                ViewUtils.setViewVisible(binding.iconView, item.birthday_show?.toInt()?.let { it >= 0 } == true)
                binding.nameView.setText(item.job_name)
                // Only an exact match on this literal picks the man icon, and any other value,
                // null included, gets the woman icon.
                val drawable = if (item.sex == "男") R.drawable.man else R.drawable.woman
                binding.descView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                // The badge has its own click handler that dials the staff member, while a tap
                // anywhere else on the row goes to the staff click listener.
                binding.badgeView.setOnClickListener { view -> dialStaff(item, view) }
                holder.itemView.setOnClickListener { dispatchStaffClick(item) }
            }
        }
    }

    private fun BindingViewHolder<*>.openColleagueSearch() {
        val context = itemView.context
        context.startActivity(
            ColleagueSearchActivity.Companion.createIntent(context, ArrayList(this@MainContactAdapter.items.filterIsInstance<StaffsBean>())))
    }

    private fun invokeContactButton(button: ContactButton) {
        button.clickListener.invoke()
    }

    /**
     * 触发打电话事件
     */
    private fun dialStaff(item: StaffsBean, v: View) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + item.mobile)
        }
        // The activity starts only when something can handle the dial intent, which avoids
        // ActivityNotFoundException on devices without a dialer.
        if (intent.resolveActivity(v.context.packageManager) != null) {
            v.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p: Int): BindingViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)
        val holder = when (p) {
            1 -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.include_tv_search, parent, false)
            2 -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.include_main_contact_mygroup, parent, false)
            3 -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_contact_header, parent, false)
            else -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_main_contact_item, parent, false)
        }
        return BindingViewHolder(holder)
    }

    fun setStaffClickListener(listener: (staff: StaffsBean) -> Unit) {
        staffClickListener = listener
    }

    /**
     * Returns the adapter's current item list as it is.
     */
    fun b(): List<*> {
        return items
    }
}
