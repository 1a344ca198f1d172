/*
 * Binds each saved recording into a list row. The row shows the file name, the creation day, a
 * readable size, the formatted duration and the checkbox state, all read from the record.
 */
package app.training.voice;

import android.text.format.Formatter;

import com.evdevex.zhuike.marketing.data.model.entity.RecordInfoObj;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemVoiceFileBinding;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RecordInfoAdapter extends BindingRecyclerAdapter<ItemVoiceFileBinding, RecordInfoObj> {
    private ArrayList<RecordInfoObj> records;
    /**
     * One formatter per adapter that prints only the day. SimpleDateFormat keeps mutable state, so
     * it is only touched from bindViewHolderItem.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public RecordInfoAdapter(ArrayList<RecordInfoObj> records) {
        super();
        this.records = new ArrayList<>();
        this.records = records;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemVoiceFileBinding> holder, RecordInfoObj record) {
        ItemVoiceFileBinding binding = holder.binding;
        binding.titleView.setText(record.getFileName());
        // Date(long) reads createTime as milliseconds since the epoch.
        binding.subtitleView.setText(dateFormat.format(new Date(record.getCreateTime())));
        // Formatter uses the row's context to give locale-aware units for the byte count.
        binding.sizeView.setText(Formatter.formatFileSize(holder.itemView.getContext(), record.getSize()));
        binding.durationView.setText(DateUtil.formatDuration(record.getDuration()));
        // The check state is set on every bind because recycled rows would otherwise keep the
        // previous item's check.
        holder.binding.checkBox.setChecked(record.isChecked());
    }

}
