/*
 * Binds each memorandum log entry to a record row, loading the avatar from its icon URL and
 * showing its time string, operator name and description as plain text.
 */
package app.memo;

import com.evdevex.zhuike.marketing.data.model.entity.MemorandumLog;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.MemorandumRecordItemBinding;
import app.image3.ImageLoader;

public class MemorandumLogAdapter extends BindingRecyclerAdapter<MemorandumRecordItemBinding, MemorandumLog> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<MemorandumRecordItemBinding> holder, MemorandumLog item) {

        MemorandumRecordItemBinding binding = holder.binding;

        ImageLoader.loadUrl(binding.avatar,item.icon);
        binding.time.setText(item.ctime_str);
        binding.operator.setText(item.name);
        binding.content.setText(item.descr);
    }
}
