/*
 * Binds training-task comment rows. Each row shows the comment text with emoji spans, a nested
 * grid of its pictures, and avatar, praise and delete controls that share one click listener built
 * on each bind. An avatar tap opens a share card only for the current user's own comments. Praise
 * taps and confirmed deletes go out through dispatchItemClick with the row position and item. A
 * picture tap opens a full-size preview of all the comment's pictures.
 */
package app.model

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.ItemTaskDetailCommentBinding
import app.ui.SpaceItemDecoration
import binding.visibility.ViewUtils
import com.altador.zhuike.marketing.R
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment
import app.marketing.adapter.ImagePicAdapter
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity
import emoji.EmojiSpanUtils

class TrainingCommentAdapter :
    BindingRecyclerAdapter<ItemTaskDetailCommentBinding, TrainingTaskDetailComment>() {

    /**
     * The current login is read once per adapter from the application component;
     * bindViewHolderItem compares each comment's uid with its id.
     */
    private val loginInfo: LoginInfo =
        (LibraryApplication.application as ZhuiKe).applicationComponent().loginInfo()

    private fun handleItemClick(
        item: TrainingTaskDetailComment,
        holder: BindingViewHolder<ItemTaskDetailCommentBinding>,
        view: View
    ) {
        when (view.id) {
            R.id.head_image -> {
                // only the current user's own card is opened
                if (item.uid == LoginInfo.readFromFile().id) {
                    view.context.startActivity(
                        CardShareWebViewActivity.createIntent(
                            view.context,
                            item.uid.toString(),
                            false
                        )
                    )
                }
            }
            R.id.comment_praise -> {
                // The click is dispatched before the toggle, so the listener sees the praise state
                // as it was when tapped; the row is then redrawn with the flipped flag, so false
                // becomes true.
                dispatchItemClick(view, holder.adapterPosition, item)
                item.ispraise = !item.ispraise
                notifyItemChanged(holder.adapterPosition)
            }
            R.id.comment_delete -> {
                // One listener serves both dialog buttons, and onDeleteConfirmed tells them apart
                // by the which argument.
                val listener =
                    DialogInterface.OnClickListener { dialog, which -> onDeleteConfirmed(view, holder, item, dialog, which) }
                AlertDialog.Builder(view.context)
                    .setMessage("确定要删除这条信息？")
                    .setPositiveButton("确定", listener)
                    .setNegativeButton("取消", listener)
                    .show()
            }
        }
    }

    private fun onDeleteConfirmed(view: View, holder: BindingViewHolder<ItemTaskDetailCommentBinding>, item: TrainingTaskDetailComment, dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                dialog?.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                dialog?.dismiss()
                // Only the positive button forwards the delete, using the row position read at the
                // moment the button is pressed.
                dispatchItemClick(view, holder.adapterPosition, item)
            }
        }
    }

    private fun openImagePreview(
        context: Context,
        item: TrainingTaskDetailComment,
        i: Int,
        entity: ImagePicEntity
    ) {
        // The preview gets every picture's big URL plus the tapped index i, so it opens on that
        // picture and can page through the rest.
        val imageList = item.pic.map { it.big }
        context.startActivity(
            ImagePreviewActivity.createIntent(context, ArrayList(imageList), i)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTaskDetailCommentBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The nested adapter and spacing decoration are attached once per holder here, and
        // bindViewHolderItem only swaps the items, so rebinding a holder does not stack
        // decorations.
        holder.binding.replyList.adapter = ImagePicAdapter()
        holder.binding.replyList.addItemDecoration(
            SpaceItemDecoration(parent.context, 5, 5)
        )
        return holder
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<ItemTaskDetailCommentBinding>,
        item: TrainingTaskDetailComment
    ) {
        val clickListener = View.OnClickListener { view ->
            handleItemClick(item, holder, view)
        }
        // This cast holds because onCreateViewHolder installs an ImagePicAdapter on every holder.
        val imageAdapter = holder.binding.replyList.adapter as ImagePicAdapter

        imageAdapter.setItems(item.pic)
        val context = holder.itemView.context
        imageAdapter.setChildClickListener { i, entity ->
            openImagePreview(context, item, i, entity)
        }


        holder.binding.setComment(item)
        holder.binding.setClickListener(clickListener)


        // contentText is shown only on comments whose uid matches the logged-in id.
        ViewUtils.setViewVisible(holder.binding.contentText, item.uid == loginInfo.id)

        holder.binding.nameText.text =
            EmojiSpanUtils.toEmojiSpannable(context, item.content)

    }

}
