/*
 * Adds drag-to-reorder to a RecyclerView through an ItemTouchHelper whose callback picks drag
 * directions from the layout manager and turns swipe off. When the adapter is a
 * ListRecyclerAdapter, onMove moves the dragged entry through its backing list by adjacent swaps,
 * so the data order matches what notifyItemMoved shows. A short vibration marks the start of each
 * non-idle touch state.
 */
package app.common

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListRecyclerAdapter
import java.util.Collections

/**
 * Each call creates and attaches a new ItemTouchHelper, so it is meant to be called once per
 * RecyclerView.
 */
fun RecyclerView.enableDrag() {
  val callback = object : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
      super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder
    ): Int {
      val adapter = recyclerView.adapter!!

      val dragFlags: Int

      // Rows at or past items.size are drawn by the adapter beyond its list; they get zero flags
      // and cannot be dragged.
      if (adapter is ListRecyclerAdapter<*, *> && viewHolder.adapterPosition >= adapter.items.size) {
        return makeMovementFlags(0, 0)
      }
      // GridLayoutManager is checked first because it extends LinearLayoutManager; in the other
      // order, grids could only drag along one axis.
      dragFlags = when (val lm = recyclerView.layoutManager) {
        is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        is LinearLayoutManager -> if (lm.orientation == LinearLayoutManager.VERTICAL)
          ItemTouchHelper.UP or ItemTouchHelper.DOWN
        else
          ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
      }
      // With swipe flags at zero, onSwiped is never reached.
      val swipeFlags = 0
      return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
      //do nothing
    }

    override fun onMove(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
    ): Boolean {
      val adapter = recyclerView.adapter!!
      val from = viewHolder.adapterPosition
      val to = target.adapterPosition

      val list = (adapter as? ListRecyclerAdapter<*, *>)?.items
      // A drop onto a row past the list end is refused, matching the check in getMovementFlags.
      if (list != null && to >= list.size) {
        return false
      }
      // Adjacent swaps shift the entry one step at a time; from 1 to 4 swaps (1,2), (2,3), (3,4),
      // so the old items 2..4 end at 1..3.
      if (from < to) {
        for (i in from until to) {
          list?.let { Collections.swap(it, i, i + 1) }
        }
      } else {
        for (i in from downTo to + 1) {
          list?.let { Collections.swap(it, i, i - 1) }
        }
      }

      // Runs for any adapter, but without a ListRecyclerAdapter only the views move and no data is
      // reordered.
      adapter.notifyItemMoved(from, to)
      return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
      super.onSelectedChanged(viewHolder, actionState)
      // Vibrates when a drag or other non-idle state starts, not on release.
      if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
        // 获取系统震动服务
        //震动70毫秒
        val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and up use VibrationEffect; older versions use the plain millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
          vib.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE))
        else vib.vibrate(70)
      }

    }
  }
  ItemTouchHelper(callback).attachToRecyclerView(this)
}
