/*
 * Shows memos as a list of months, each row holding a seven-column grid of day cells. The outer
 * adapter titles each row with its month converted to another display pattern. It reuses the
 * nested MonthAdapter already attached to the row's RecyclerView, creating it and its
 * GridLayoutManager only on the first bind. buildMonthDays turns the month's log map into a list,
 * pads the front with empty logs so the days line up under their weekday columns, and replaces the
 * grid's items. Cell clicks go to the OnLogClickListener given to the outer adapter, which passes
 * it on to every nested grid.
 */
package app.memo;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdevex.zhuike.marketing.data.model.entity.MemoEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMemoGridBinding;
import app.databinding.ItemMemoTitleGridBinding;
import app.util.DateUtil;

public class MemoListAdapter extends BindingRecyclerAdapter<ItemMemoTitleGridBinding, MemoEntity.ListBean> {

    private OnLogClickListener listener;

    public MemoListAdapter(OnLogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMemoTitleGridBinding> holder, MemoEntity.ListBean item) {

        holder.binding.textView.setText(DateUtil.convertDateFormat("yyyy-MM","yyyy年MM月", item.month));

        // A recycled row already carries a MonthAdapter and layout manager, so only the data is
        // replaced and nothing is rebuilt on each bind.
        MonthAdapter adapter = (MonthAdapter) holder.binding.recyclerView.getAdapter();

        if (adapter == null) {

            adapter = new MonthAdapter(listener);

            holder.binding.recyclerView.setAdapter(adapter);

            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 7));
        }
        // If a day key fails to parse, setItems is never reached, so the grid keeps the items it
        // held before and the error is only printed.
        try {
            adapter.buildMonthDays(item.getLogs());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private static class MonthAdapter extends BindingRecyclerAdapter<ItemMemoGridBinding, MemoEntity.ListBean.LogsBean> {

        private OnLogClickListener listener;

        private MonthAdapter(OnLogClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindViewHolderItem(BindingViewHolder<ItemMemoGridBinding> holder, @SuppressLint("RecyclerView") MemoEntity.ListBean.LogsBean item) {

            ItemMemoGridBinding binding = holder.binding;

            binding.setLog(item);

            binding.container.setOnClickListener(v ->  handleClick(item ,v));

            binding.icon.setVisibility(item.isread != 0 ? View.VISIBLE : View.GONE);
        }

        private void handleClick(MemoEntity.ListBean.LogsBean item, View view) {
            // Cells pass the click on only when compareToday() is not -1 or the log carries a
            // nonzero id; empty padding cells go through the same check.
            if (listener != null && (item.compareToday() != -1 || item.id != 0)) {
                listener.onLogClick(item);
            }
        }

        public List<MemoEntity.ListBean.LogsBean> buildMonthDays(Map<String, MemoEntity.ListBean.LogsBean> items) throws ParseException {

            // The days keep the map's own iteration order, so the grid's order depends on the map
            // type the data arrives in.
            List<MemoEntity.ListBean.LogsBean> data = new ArrayList<>(items.values());

            Calendar calendar = Calendar.getInstance();

            Set<String> months = items.keySet();

            // The loop breaks after its first key, so that one date alone decides the padding.
            // With an empty map nothing is parsed and the padding comes from the current date's
            // weekday.
            for (String month : months) {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(month));
                break;
            }

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. A date on a Wednesday gives 4,
            // so three empty cells go in front and it lands in the fourth of the seven columns.
            int dw = calendar.get(Calendar.DAY_OF_WEEK);

            // pad the grid with empty cells up to the month's first weekday
            for (int i=0; i < dw -1; i++) data.add(0, new MemoEntity.ListBean.LogsBean());

            // The list handed to the grid is the same one returned, padding included.
            super.setItems(data);

            return data;
        }
    }

    public interface OnLogClickListener {

        void onLogClick(MemoEntity.ListBean.LogsBean log);

    }
}
