/*
 * Binds detail entries as text rows, putting each item's name into the detail view and its content
 * into the name view.
 */
package app.marketing3;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseDetailBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemQuestionDetailZysxBinding;

public final class TrainingVideoAdapter extends BindingRecyclerAdapter<ItemQuestionDetailZysxBinding, KnowledgeBaseDetailBean.ListBean> {

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemQuestionDetailZysxBinding> holder, KnowledgeBaseDetailBean.ListBean item) {
        holder.binding.detail.setText(item.name);
        holder.binding.name.setText(item.content);
    }
}
