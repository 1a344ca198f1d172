/*
 * Binds training tasks into rows, each holding a nested list of the task's videos shown through a
 * DocumentAdapter. That adapter is created once per view holder and given new items on every bind.
 * Touches on the nested list are passed to the row view, and a red dot shows while the task is
 * unread.
 */
package app.train.ui

import android.view.ViewGroup
import app.adapter.BindingRecyclerAdapter
import app.adapter.BindingRecyclerAdapter.BindingViewHolder
import app.train.databinding.ItemTrainTaskBinding
import app.ui.SpaceItemDecoration
import binding.visibility.ViewUtils
import com.evdevex.zhuike.train.data.model.bean.TrainTask

class TrainTaskAdapter : BindingRecyclerAdapter<ItemTrainTaskBinding, TrainTask>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemTrainTaskBinding> {
    return super.onCreateViewHolder(parent, viewType).also { holder ->
      holder.binding.videoRecyclerView.run {
        adapter = DocumentAdapter()
        addItemDecoration(SpaceItemDecoration(parent.context, 5, 5))
      }
    }
  }

  override fun bindViewHolderItem(holder: BindingViewHolder<ItemTrainTaskBinding>, item: TrainTask) {
    val binding = holder.binding
    binding.setTask(item)
    (binding.videoRecyclerView.adapter as DocumentAdapter).items = item.videos
    // Forwarding to itemView lets a touch inside the video list reach the row's own touch
    // handling.
    binding.videoRecyclerView.setOnTouchListener { v, event ->
      holder.itemView.onTouchEvent(event) // 事件转发
    }

    ViewUtils.setViewVisible(binding.redDot, !item.isread)
  }
}
