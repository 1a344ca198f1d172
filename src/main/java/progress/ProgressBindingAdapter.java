package progress;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for lists: a layout binds a RecyclerView's adapter from its variables.
 */
public class ProgressBindingAdapter {

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }
}
