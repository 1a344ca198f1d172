/*
 * Abstract list adapter for AlbumFile items that inflates item_video rows with data binding and
 * wraps each row in a binding view holder; subclasses bind the items.
 */
package app.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;
import com.yanzhenjie.album.AlbumFile;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ItemVideoBinding;

public abstract class AlbumVideoAdapter extends ListRecyclerAdapter<BindingRecyclerAdapter.BindingViewHolder<ItemVideoBinding>, AlbumFile> {
    public BindingRecyclerAdapter.BindingViewHolder<ItemVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false);

        // Every new row starts with its cover hidden, so it stays hidden unless the binding step
        // shows it.
        binding.ivCover.setVisibility(View.GONE);
        return new BindingRecyclerAdapter.BindingViewHolder<>(binding);
    }
}
