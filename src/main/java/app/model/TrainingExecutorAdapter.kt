/*
 * Binds the executor list of a training task, and while showMoreItem is set it shows at most ten
 * rows, the tenth becoming a more entry when the list is longer. Other rows show a name, an avatar
 * and a status code from 1 to 5, which maps to a tint, a label and, for 4 and 5, a result icon.
 * The label and a row tap that opens the executor's qnlink page both depend on canStart and the
 * detail's check flag. setDetail must therefore be called before rows are bound or clicked.
 */
package app.model

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.databinding.TaskExecutorItemBinding
import app.image3.ImageLoader
import app.training.ui.ExecutorSource
import binding.visibility.ViewUtils
import com.altador.zhuike.marketing.R
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskExecutorActivity
import kotlin.math.min

class TrainingExecutorAdapter(
    private val canStart: Boolean,
    private val callback: ExecutorSource? = null,
    private val showMoreItem: Boolean = true
) : BindingRecyclerAdapter<TaskExecutorItemBinding, TrainingTaskDetail.Executor>() {

    /**
     * Set through setDetail and read on each bind; it must be non-null before any click, because
     * handleClick unwraps it first.
     */
    private var detail: TrainingTaskDetail? = null

    private val maxVisibleCount = 10

    private val loginInfo: LoginInfo

    init {
        loginInfo = (LibraryApplication.application as ZhuiKe).applicationComponent().loginInfo()
    }

    override fun bindViewHolderItem(
        holder: BindingViewHolder<TaskExecutorItemBinding>,
        item: TrainingTaskDetail.Executor
    ) {
        val binding = holder.binding
        val context = holder.itemView.context
        val activity = context as Activity
        // the last visible slot turns into a "more" entry when the list is longer than shown
        val isMore = items.size > maxVisibleCount && holder.adapterPosition == maxVisibleCount - 1


        if (isMore && showMoreItem) {
            ViewUtils.setViewVisible(binding.phoneIcon, false)
            ViewUtils.setViewVisible(binding.statusText, false)
            binding.nameText.text = "更多"
            binding.avatar.setImageResource(R.drawable.icon_more)
        } else {
            binding.nameText.text = item.name
            ImageLoader.loadUrl(binding.avatar, item.icon)

            val subCheck = item.status

            // 完成和未完成的图标
            ViewUtils.setViewVisible(
                binding.phoneIcon,
                (subCheck == 4
                        || subCheck == 5)
            )

            // 是否能开始考试
            val canStartExam = canStart && detail != null && detail!!.check
            // The label is shown only when starting is allowed and the detail's check flag is set,
            // whatever the status is.
            ViewUtils.setViewVisible(binding.statusText, canStartExam)


            // For statuses other than 4 and 5, resource 0 clears the icon, which is also hidden
            // above.
            binding.phoneIcon.setImageResource(
                when(subCheck) {
                    4 -> com.altador.zhuike.uniapp.R.drawable.right03
                    5 -> R.drawable.right04
                    else -> 0
                }
            )

            val statusBgTint = when (subCheck) {
                1 -> Color.parseColor("#438df8")
                2 -> Color.parseColor("#f4af3e")
                3 -> Color.parseColor("#eb6c67")
                4 -> Color.parseColor("#60cd89")
                5 -> Color.parseColor("#75130f")
                else -> 0
            }
            // For unknown statuses the tint of 0 is a fully transparent color.
            binding.statusText.backgroundTintList = ColorStateList.valueOf(statusBgTint)
            binding.statusText.text = when (subCheck) {
                1 -> "培训中"
                2 -> "待考核"
                3 -> "待评分"
                4 -> "已通过"
                5 -> "未通过"
                else -> ""
            }
        }

        holder.itemView.setOnClickListener { view ->
            handleClick(isMore, activity, item, view)
        }
    }

    private fun handleClick(
        isMore: Boolean,
        activity: Activity,
        item: TrainingTaskDetail.Executor,
        view: View
    ) {
        val taskDetail = detail!!
        // With showMoreItem false, isMore alone never opens the list, and such a row is handled
        // like a normal executor.
        if (isMore && showMoreItem) {
            val details = TrainingTaskExecutorActivity.createIntent(
                activity,
                taskDetail,
                canStart
            )
            // Started for a result, so the hosting activity's onActivityResult receives it under
            // this request code.
            activity.startActivityForResult(details, 0x15b)
        } else if (canStart && detail != null && detail!!.check) {
            val qnlink = item.qnlink
            // Rows without a qnlink ignore the tap.
            qnlink?.let {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/webView")
                    .withString("URL", qnlink)
                    .navigation()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (showMoreItem) {
            // Caps the shown rows at maxVisibleCount; executors beyond that are reached through
            // the more row.
            min(super.getItemCount(), maxVisibleCount)
        } else {
            super.getItemCount()
        }
    }

    fun setDetail(detail: TrainingTaskDetail?) {
        this.detail = detail
    }


}
