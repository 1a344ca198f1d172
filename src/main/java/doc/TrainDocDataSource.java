package doc;

import app.adapter.BindingRecyclerAdapter;
import app.train.databinding.DocListItemBinding;

import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;

/**
 * Rows of a training document list: name, description, date, cover and read mark.
 */
public final class TrainDocDataSource extends BindingRecyclerAdapter<DocListItemBinding, TrainDocListBean> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<DocListItemBinding> holder, TrainDocListBean item) {
        holder.binding.setBean(item);
        holder.binding.executePendingBindings();
    }
}
