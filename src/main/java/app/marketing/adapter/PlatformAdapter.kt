/*
 * Lists only share targets whose app is installed. The constructor queries installed packages
 * through PrivacyProxyCall and adds each vararg target whose packageName matches one. Each row
 * shows the target's iconRes and binds the target to the layout.
 */
package app.marketing.adapter

import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemShareBinding
import app.util.ShareHandler
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.yl.lib.privacy_proxy.PrivacyProxyCall

/**
 * Detail:分享平台适配器
 */
class PlatformAdapter(vararg platform: ShareHandler.ShareTarget): BindingRecyclerAdapter<ItemShareBinding, ShareHandler.ShareTarget>() {

    private val zhuiKe =
        LibraryApplication.application as ZhuiKe

    init {
        val pm =  zhuiKe.packageManager;
        // A null package list leaves items empty. The order follows the installed-package list,
        // and a target passed twice is added twice.
        PrivacyProxyCall.Proxy.getInstalledPackages(pm, 0)?.run {
            forEach {
                val packageName = it.packageName
                platform.filter { it.packageName == packageName }.forEach(items::add)
            }
        }
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemShareBinding>,
        item: ShareHandler.ShareTarget
    ) {
        holder.binding.icon.setImageResource(item.iconRes)
        holder.binding.setShareItem(item)
    }
}
