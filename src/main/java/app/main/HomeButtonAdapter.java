/*
 * Adapter for editable home buttons. Each row binds a button item and shows an action icon, which
 * is a remove or add icon depending on the removable flag fixed at construction. The icon's
 * visibility follows actionVisible when the row is bound, and a tap on it goes through the base
 * adapter's item-click dispatch with the row's current position.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemEditShowHomeBinding;

public final class HomeButtonAdapter extends BindingRecyclerAdapter<ItemEditShowHomeBinding, MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem> {
    private boolean actionVisible;
    private final boolean removable;

    @Override
    public BindingViewHolder<ItemEditShowHomeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<ItemEditShowHomeBinding> holder = super.onCreateViewHolder(parent, viewType);
        // The icon is set once per holder, since removable cannot change after construction.
        holder.binding.ivIcon.setImageResource(removable ? R.drawable.icon_remove : R.drawable.icon_add);
        return holder;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemEditShowHomeBinding> holder, final MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item) {
        holder.binding.setItem(item);
        holder.binding.ivIcon.setVisibility(actionVisible ? View.VISIBLE : View.GONE);

        holder.binding.ivIcon.setOnClickListener((v -> {
            // getAdapterPosition is read at click time, so the reported position reflects any
            // moves made after binding.
            dispatchItemClick(v, holder.getAdapterPosition(), item);
        }));
    }

    public HomeButtonAdapter(boolean removable) {
        this.removable = removable;
    }

    /**
     * This only affects rows bound afterwards; rows already on screen keep their icon visibility
     * until they are bound again.
     */
    public final void setActionVisible(boolean actionVisible) {
        this.actionVisible = actionVisible;
    }
}
