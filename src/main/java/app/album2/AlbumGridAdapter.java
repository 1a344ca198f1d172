/*
 * Shows picked album videos in a grid, followed by one extra "add" cell while fewer than maxItems
 * files are picked. getItemCount and getItemViewType together decide whether that trailing cell
 * exists. onBindViewHolder then draws each cell either as an add button or as a thumbnail with a
 * duration label and a delete icon. Deleting removes the file from items and redraws the whole
 * list, which can bring the add cell back, and a tap on any cell goes to dispatchChildClick.
 */
package app.album2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.yanzhenjie.album.AlbumFile;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.album.AlbumVideoAdapter;
import app.databinding.ItemVideoBinding;
import app.image3.ImageLoader;
import binding.visibility.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumGridAdapter extends AlbumVideoAdapter {
    /**
     * Cap on picked files; once items reaches it, the add cell is dropped.
     */
    private final int maxItems;
    public static final Companion companion = new Companion(null);

    public AlbumGridAdapter(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * Reads the position when clicked rather than when bound, so it stays correct after earlier
     * rows were removed.
     */
    private static final void onDeleteClick(AlbumGridAdapter adapter, BindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.items.remove(holder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }

    private static final void onItemClick(AlbumGridAdapter adapter, BindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // the trailing "add" item has no file behind it
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // For the add cell the position equals items.size(), so the listener receives a null file;
        // that null is how it tells the add cell from a video.
        adapter.dispatchChildClick(holder.getAdapterPosition(), holder.getAdapterPosition() >= adapter.items.size() ? null : adapter.items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // With maxItems 9 and 3 files this gives 4 rows, the last being the add cell; with 9 files
        // there is no add row.
        return this.items.size() >= this.maxItems ? super.getItemCount() : this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row while under the cap is type 0; for example, 3 files of 9 makes
        // position 3 type 0 and positions 0 to 2 type 1.
        if (position != getItemCount() - 1 || this.items.size() >= this.maxItems) {
            return 1;
        }
        return 0;
    }

    @Override
    public BindingRecyclerAdapter.BindingViewHolder<ItemVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingRecyclerAdapter.BindingViewHolder<ItemVideoBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.ivCover.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingRecyclerAdapter.BindingViewHolder<ItemVideoBinding> bindingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ItemVideoBinding itemVideoBinding = bindingViewHolder.binding;
        int viewType = getItemViewType(bindingViewHolder.getAdapterPosition());
        if (viewType == 0) {
            itemVideoBinding.ivCheck.setImageResource(R.drawable.addbtnvideo);
        } else {
            AlbumFile albumFile = this.items.get(bindingViewHolder.getAdapterPosition());
            ImageLoader.loadUrl(itemVideoBinding.ivCheck, albumFile.getThumbPath());
            long duration = albumFile.getDuration();
            // Formats the duration as mm:ss with a leading zero below 10; a duration of 125 gives
            // 2 and 5, shown as "02:05".
            long minutes = duration / 60;
            long seconds = albumFile.getDuration() % 60;
            itemVideoBinding.tvTitle.setText(new StringBuilder().append(minutes > 9 ? (Object) Long.valueOf(minutes) : (Object) ("0" + minutes)).append(':').append(seconds > 9 ? (Object) Long.valueOf(seconds) : (Object) ("0" + seconds)).toString());
        }
        // The add cell hides the delete icon, the selection mark and the time label.
        ViewUtils.setViewVisible(itemVideoBinding.ivCover, viewType != 0);
        ViewUtils.setViewVisible(itemVideoBinding.ivSelected, viewType != 0);
        ViewUtils.setViewVisible(itemVideoBinding.tvTitle, viewType != 0);

        // Listeners capture the holder, not the position, so they resolve the row at click time.
        itemVideoBinding.ivCover.setOnClickListener(view -> onDeleteClick(this, bindingViewHolder, view));
        itemVideoBinding.getRoot().setOnClickListener(view -> onItemClick(this, bindingViewHolder, view));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
