/*
 * Binds each training category row: its name as the heading and its courses in a horizontal list
 * served by a card adapter of its own.
 */
package app.training;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemTrainingLibraryBinding;

/**
 * 培训库: one row per category, its courses as a horizontal card list; a card tap goes to the
 * item click listener.
 */
public final class TrainingRepositoryAdapter extends BindingRecyclerAdapter<ItemTrainingLibraryBinding, TrainingRepository> {

    public interface OnItemClickListener {
        void onItemClick(TrainingRepository.TrainingRepositoryListItem item);
    }

    /**
     * Read at tap time, so a listener set after binding still gets taps; while it is null, card
     * taps are ignored.
     */
    private OnItemClickListener itemOnClickListener;

    public void setItemOnClickListener(OnItemClickListener listener) {
        this.itemOnClickListener = listener;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemTrainingLibraryBinding> holder, TrainingRepository item) {
        ItemTrainingLibraryBinding binding = holder.binding;
        binding.textView.setText(item.name);
        // A fresh card adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous category's cards.
        RepositoryCardAdapter cardAdapter = new RepositoryCardAdapter();
        cardAdapter.setItems(item.list);
        cardAdapter.setChildClickListener((position, card) -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemClick(card);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(cardAdapter);
    }
}
