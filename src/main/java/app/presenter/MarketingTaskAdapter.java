/*
 * Renders marketing tasks in a data-bound recycler list, setting each row's title and a type label
 * directly on its views.
 */
package app.presenter;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;

import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMoreMarketingTaskBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingTaskAdapter extends BindingRecyclerAdapter<ItemMoreMarketingTaskBinding, MarketingTaskWrapper.MarketingTaskEntity> {

    @Override
    public void setItems(List<? extends MarketingTaskWrapper.MarketingTaskEntity> items) {
        // Clears and then refills, so the adapter mirrors the last list given; a null list empties
        // it.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMoreMarketingTaskBinding> holder, MarketingTaskWrapper.MarketingTaskEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.titleText.setText(item.title);
        String type = item.type;
        // 任务类型对应的显示文字，未知类型为空
        String typeText;
        // Comparing from the literal side means a null type falls through to the blank label
        // instead of throwing. For example, type "album" shows 相册任务 and a null type shows nothing.
        if ("video".equals(type)) {
            typeText = "视频任务";
        } else if ("album".equals(type)) {
            typeText = "相册任务";
        } else if ("link".equals(type)) {
            typeText = "链接任务";
        } else {
            typeText = "";
        }
        holder.binding.valueText.setText(typeText);
    }
}
