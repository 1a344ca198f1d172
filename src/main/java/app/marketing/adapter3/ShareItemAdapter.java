/*
 * Shows share tasks with data-bound fields, a checked flag shared by all rows and an icon chosen
 * by type: the album icon for type 1, the link icon otherwise. Long presses go to the base
 * adapter's long-click listener.
 */
package app.marketing.adapter3;

import android.view.View;

import com.altador.zhuike.marketing.R;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemSharePlatformTaskManageBinding;

public class ShareItemAdapter extends BindingRecyclerAdapter<ItemSharePlatformTaskManageBinding, ShareItemAdapter.ShareItem> {

    private boolean selectable;

    /**
     * Rows are not marked selectable by default.
     */
    public ShareItemAdapter() {
        this(false);
    }

    public ShareItemAdapter(boolean folder) {
        // The flag is passed to every row's binding as its checked value.
        this.selectable = folder;
    }

    /**
     * Returns false when no listener is set, so the view's own long-press handling runs.
     */
    private boolean onLongClick(BindingViewHolder holder, ShareItem t, View view) {
        if (this.longClickListener == null) {
            return false;
        }
        this.longClickListener.onItemLongClick(holder.getAdapterPosition(), t);
        return true;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemSharePlatformTaskManageBinding> holder, ShareItem item) {
        holder.binding.setPlatformTask(item);
        holder.binding.setChecked(selectable);

        holder.binding.iconView.setImageResource(item.type() == 1 ? R.drawable.share_album_selected : R.drawable.share_link_selected);
        holder.binding.getRoot().setOnLongClickListener(view -> onLongClick(holder, item, view));
    }

    public interface ShareItem {

        long id();

        String name();

        String content();

        String time();

        // 1 image, otherwise link
        int type();
    }
}
