/*
 * Binds article rows through data binding, with one selectable flag shared by all rows and long
 * presses forwarded to the base adapter's long-click listener. Article2 is the read-only shape the
 * row layout reads from.
 */
package app.marketing.adapter3;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemShareTaskSelfBinding;

public class ArticleAdapter extends BindingRecyclerAdapter<ItemShareTaskSelfBinding, ArticleAdapter.Article2> {
    private boolean selectable;

    public ArticleAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Returns false when no listener is set, so the long press is not consumed and the view
     * handles it as usual.
     */
    private boolean onLongClick(BindingViewHolder holder, Article2 t, View view) {
        if (this.longClickListener == null) {
            return false;
        }
        this.longClickListener.onItemLongClick(holder.getAdapterPosition(), t);
        return true;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemShareTaskSelfBinding> holder, Article2 article) {
        holder.binding.setTask(article);
        holder.binding.setSelected(this.selectable);
        holder.binding.getRoot().setOnLongClickListener(view -> onLongClick(holder, article, view));
    }

    @Override
    public long getItemId(int position) {
        // Uses the article's own id as the row id instead of its position.
        return this.items.get(position).id();
    }

    public interface Article2 {

        long id();

        String name();

        String content();

        String icon();

        String hits();

        boolean isRead();

        String createTime();

        String viewUrl();
    }
}
