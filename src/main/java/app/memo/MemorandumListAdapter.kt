package app.memo

import android.view.View
import app.adapter.BindingRecyclerAdapter
import app.databinding.MemorandumDayDetailBinding
import app.image3.ImageLoader
import binding.visibility.ViewUtils
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumListDetailBean
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe

/**
 * 备忘 item 展示
 */
class MemorandumListAdapter :
    BindingRecyclerAdapter<MemorandumDayDetailBinding, MemorandumListDetailBean.ListBean>() {
    /**
     * Read once per adapter. Construction fails unless the application is a ZhuiKe.
     */
    private val loginInfo: LoginInfo =
        (LibraryApplication.application as ZhuiKe).applicationComponent().loginInfo()

    override fun bindViewHolderItem(
        viewHolder: BindingViewHolder<MemorandumDayDetailBinding>,
        item: MemorandumListDetailBean.ListBean
    ) {
        val binding = viewHolder.binding

        binding.timeText.text = item.title
        binding.contentText.text = item.typeName()
        binding.dateText.text = item.time_fomart

        ImageLoader.loadUrl(binding.avatarImage, item.stafficon)
        binding.nameText.text = item.staffname

        // Any value other than exactly "1", null included, counts as unread. INVISIBLE keeps the
        // marker's space so rows stay aligned.
        if ("1" != item.isread) {
            binding.statusImage.visibility = View.VISIBLE
        } else {
            binding.statusImage.visibility = View.INVISIBLE
        }
        if (viewHolder.adapterPosition == 0) {
            binding.topLine.visibility = View.GONE
            binding.bottomLine.visibility = View.INVISIBLE
        } else {
            binding.bottomLine.visibility = View.VISIBLE
        }
        // This block always decides topLine and overrides the value set above. In a one-item list,
        // position 0 is also the last, so topLine is GONE and bottomLine INVISIBLE.
        if (viewHolder.adapterPosition + 1 == itemCount) {
            binding.topLine.visibility = View.GONE
        } else {
            binding.topLine.visibility = View.VISIBLE
        }
        // The avatar is hidden for the user's own items and for suid 0. The name is hidden only
        // for the user's own items.
        ViewUtils.setViewVisible(binding.avatarImage,item.suid != 0L&&item.suid!=loginInfo.id )
        ViewUtils.setViewVisible(binding.nameText,item.suid!=loginInfo.id)
    }
}
