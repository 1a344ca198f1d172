/*
 * Endless notice ticker adapter that puts each notice's title and ctime into the title and content
 * views, with positions wrapping around the notice list.
 */
package app.main;

import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemHomeNoticeBinding;

public final class NoticeAdapter extends BindingRecyclerAdapter<ItemHomeNoticeBinding, NoticeBean.ListBean> {
    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemHomeNoticeBinding> holder, NoticeBean.ListBean item) {
        holder.binding.title.setText(item.title);
        holder.binding.content.setText(item.ctime);
    }

    @Override
    public int getItemCount() {
        if (items.isEmpty())
            return 0;
        // A nonempty list reports Integer.MAX_VALUE rows and getItem takes the position modulo the
        // size; for example, with 5 notices, position 12 shows notice 2.
        return Integer.MAX_VALUE;
    }

    @Override
    public NoticeBean.ListBean getItem(int i) {
        return super.getItem(i % items.size());
    }
}
