/*
 * Binds a text-only material row: it sets the item on the layout along with a click listener from
 * createClickListener, and a tap on the subtitle copies the note. Copying puts the note on the
 * clipboard through PrivacyProxyCall and shows a confirmation toast. It then opens a ShareDialog
 * filled from the item's shareInfo title, descr, links and images.
 */
package app.material.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.databinding.MaterialWeixinItemBinding
import app.common2.ToastUtils
import com.altador.zhuike.marketing.R
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean
import com.yl.lib.privacy_proxy.PrivacyProxyCall

/**
 * Detail:素材纯文字样式Holder
 */
class MaterialTextViewHolder(private val binding: MaterialWeixinItemBinding) :
    MaterialViewHolder(binding) {

    private fun copyNote(item: MaterialBean, view: View) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text/plain" is only the clip's label; newPlainText sets the plain-text MIME type
        // itself.
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, ClipData.newPlainText("text/plain", item.note))
        ToastUtils.showShortToast(view.context.getString(R.string.task_share_copy_url_success))

        val shareDialog = ShareDialog(view.context)
        shareDialog.setShareContent(item.shareInfo.title, item.shareInfo.descr, item.shareInfo.links, item.shareInfo.images)
        shareDialog.show()
    }

    override fun bind(item: MaterialBean) {
        binding.setMaterial(item)
        binding.setClickListener(createClickListener(item))
        binding.subtitleText.setOnClickListener { copyNote(item, it) }
    }
}
