/*
 * Binds question-and-answer items into rows and turns a tap on a row's title into the adapter's
 * item click.
 */
package app.qa;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.GoodsRelationQaBinding;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa.QADto;

import kotlin.jvm.internal.Intrinsics;

public final class QAAdapter extends BindingRecyclerAdapter<GoodsRelationQaBinding, QADto> {

    /**
     * Reads the adapter position when the tap happens, so a row that has moved since binding
     * reports its current index.
     */
    private static final void onTitleClick(QAAdapter adapter, BindingRecyclerAdapter.BindingViewHolder holder, QADto item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.dispatchItemClick(it, holder.getAdapterPosition(), item);
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<GoodsRelationQaBinding> holder, final QADto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.answerText.setText(item.getName());
        holder.binding.questionText.setText(item.getContent());
        // A new listener is set on every bind, replacing the one left on a recycled holder by the
        // item it showed before.
        holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QAAdapter.onTitleClick(
                    QAAdapter.this,
                    holder,
                    item,
                    view
                );
            }
        });
    }
}
