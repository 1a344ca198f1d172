/*
 * RecyclerView adapter base holding its rows in a list plus three optional listener slots; update
 * methods change the list and send a matching change notification, and subclasses call
 * dispatchChildClick or dispatchItemClick, which do nothing while the matching listener is null.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected List<T> items;

    protected ItemClickListener<T> itemClickListener;
    protected ChildClickListener<T> childClickListener;
    protected ItemLongClickListener<T> longClickListener;
    public interface ChildClickListener<T> {
        public void dispatchChildClick(int position, T t);
    }

    public interface ItemLongClickListener<T> {
        public void onItemLongClick(int position, T t);
    }

    public interface ItemClickListener<T> {
        public void onItemClick(View view, int position, T t);
    }

    public ListRecyclerAdapter() {
        this(new ArrayList<>());
    }

    public ListRecyclerAdapter(List<T> items) {
        // The list is kept by reference, so update methods change the caller's list as well.
        this.items = items;
    }

    /**
     * 按需清空数据后追加新的数据项
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(boolean clearFirst, List<? extends T> items) {
        // With clearFirst false the new items are appended after the old ones, and the whole list
        // is still redrawn.
        if (clearFirst) {
            this.items.size();
            this.items.clear();
        }

        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<? extends T> items) {
        updateItems(true, items);
    }

    public void appendItems(List<? extends T> items) {
        int size = this.items.size();
        if (items != null) {
            this.items.addAll(items);
        }
        // Example: 3 old rows plus 2 new ones notify an insert of 2 at position 3; a null argument
        // notifies a range of 0.
        notifyItemRangeInserted(size, this.items.size() - size);
    }

    public void addItem(T item) {
        items.add(item);
        // A single add triggers a full data-set change notification.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public T getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        if(position<items.size()){
            return items.get(position);
        }
        return null;
    }

    protected void dispatchChildClick(int pos, T model) {
        if (childClickListener != null) {
            childClickListener.dispatchChildClick(pos, model);
        }
    }

    protected void dispatchItemClick(View view, int position, T model) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, model);
        }
    }


    public void setChildClickListener(ChildClickListener<T> childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * The long-click listener is stored in longClickListener whatever the parameter is called.
     */
    public void setLongClickListener(ItemLongClickListener<T> childClickListener) {
        this.longClickListener = childClickListener;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
