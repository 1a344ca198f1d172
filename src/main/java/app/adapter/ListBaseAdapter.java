/*
 * Keeps the rows of a BaseAdapter in one owned list that replaceItems refills in place.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected List<T> items = new ArrayList<>();

    /**
     * 覆盖数据中的所有项
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<? extends T> items) {
        // Clearing before adding keeps the same list instance; a null argument leaves the adapter
        // empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public T getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows move.
        return position;
    }
}
