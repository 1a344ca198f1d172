/*
 * Binds each knowledge-base detail entry into a row: the bean's name fills tvQuestionContent and
 * its content fills tvQuestionTitle, while tapping tvQuestionTime copies that content to the
 * clipboard and shows a short toast.
 */
package app.marketing3

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.common2.ToastUtils
import app.databinding.ItemQuestionDetailBinding
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseDetailBean
import com.yl.lib.privacy_proxy.PrivacyProxyCall

class KnowledgeBaseDetailAdapter : BindingRecyclerAdapter<ItemQuestionDetailBinding, KnowledgeBaseDetailBean.ListBean>() {
    override fun bindViewHolderItem(holder: BindingViewHolder<ItemQuestionDetailBinding>, item: KnowledgeBaseDetailBean.ListBean) {
        holder.binding.tvQuestionContent.setText(item.name)
        holder.binding.tvQuestionTitle.setText(item.content)
        // The listener is replaced on every bind and captures the current item, so a recycled row
        // always copies the entry it now shows.
        holder.binding.tvQuestionTime.setOnClickListener{v: View ->
            val clipboardManager = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard write goes through PrivacyProxyCall instead of calling setText on the
            // manager directly.
            PrivacyProxyCall.Proxy.setText(clipboardManager, item.content)
            ToastUtils.showToast("复制成功",Toast.LENGTH_SHORT)
        }

    }
}
