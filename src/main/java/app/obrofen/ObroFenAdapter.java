/*
 * RecyclerView adapter that shows each ObroFenDto as a row with its title, its content as the
 * duration, and a cover loaded by Glide. Tapping a row toggles that item's checked flag. After a
 * toggle every row is rebound, and the listener given to the constructor is told whether all items
 * are now checked, so a select-all control can stay in step.
 */
package app.obrofen;

import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemObroFenBinding;
import app.livedata.UrlUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ObroFenAdapter extends BindingRecyclerAdapter<ItemObroFenBinding, ObroFenDto> {
  private final Function1<Boolean, Unit> checkAllListener;

  private static final void toggleChecked(
      ObroFenDto item, ObroFenAdapter adapter, View view) {
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    item.setChecked(!item.isChecked());
    // Every row is rebound so each playIcon shows its item's state. The listener then gets true
    // only if no item is unchecked. Example: with three items and two checked, tapping the third
    // sends true, and tapping a checked one sends false.
    adapter.notifyDataSetChanged();
    // 所有条目都已选中时通知全选
    adapter.checkAllListener.invoke(
        adapter.items.stream().filter(i -> !i.isChecked()).findFirst().orElse(null) == null
        );
  }

  @Override
  public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemObroFenBinding> holder,
      final ObroFenDto item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    holder.binding.playIcon.setSelected(item.isChecked());
    holder.binding.title.setText(item.getTitle());
    holder.binding.duration.setText(item.getContent());
    Glide.with(holder.binding.cover).load(UrlUtilKt.resolveUrl(item.getPath())).into(holder.binding.cover);
    // Set again on every bind, so a recycled row's listener always toggles the item it currently
    // shows.
    holder.itemView.setOnClickListener(view -> toggleChecked(item, this, view));
  }

  public ObroFenAdapter(final Function1<? super Boolean, Unit> isCheckAll) {
    super();
    Intrinsics.checkNotNullParameter(isCheckAll, "isCheckAll");
    // The unchecked cast holds because the adapter only ever passes Booleans to the listener.
    this.checkAllListener = (Function1<Boolean, Unit>) isCheckAll;
  }
}
