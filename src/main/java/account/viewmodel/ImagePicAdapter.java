/*
 * Shows picked images plus one trailing "add" cell, which is appended only while the list holds
 * fewer than maxCount entries. getItemCount and getItemViewType together decide whether that extra
 * cell exists. bindViewHolderItem reads the view type back from the holder's adapter position to
 * choose how to draw the cell. Image cells load item.big through resolveUrl into ivDeleteImage and
 * get a remove action on ivAddImage, which edits the shared items list and redraws everything.
 * Both cell kinds forward taps on ivDeleteImage through dispatchItemClick.
 */
package account.viewmodel;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.bean.ImagePicEntity;

import app.adapter.BindingRecyclerAdapter;
import app.livedata.UrlUtilKt;

import java.util.List;

import account.binding.ItemAddImagePicRegisterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePicAdapter extends BindingRecyclerAdapter<ItemAddImagePicRegisterBinding, ImagePicEntity> {
    public static final Companion companion = new Companion(null);

    /**
     * Limit at which the trailing add cell stops being counted; appendItems does not clamp to it,
     * so the list can grow past it.
     */
    private final int maxCount;

    public ImagePicAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void appendItems(List<? extends ImagePicEntity> items) {
        // A null list is ignored; duplicates are not filtered, and the whole adapter is refreshed
        // rather than just the inserted range.
        if (items == null) {
            return;
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // At or above the limit the count comes from the base class, so no extra cell is reserved.
        if (this.items.size() >= this.maxCount) {
            return super.getItemCount();
        }
        // One extra slot for the add button until the limit is reached
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the trailing add cell: with maxCount 3 and two items the count is 3, so
        // position 2 is type 0 and positions 0 and 1 are type 1; with three items no position is
        // type 0.
        if (position == getItemCount() - 1 && this.items.size() < this.maxCount) {
            return 0;
        }
        return 1;
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemAddImagePicRegisterBinding> holder,
                                   final ImagePicEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemAddImagePicRegisterBinding binding = holder.binding;
        // The type is recomputed from the holder's current adapter position rather than passed in,
        // so it follows the count at bind time.
        if (getItemViewType(holder.getAdapterPosition()) == 0) {
            binding.ivDeleteImage.setImageResource(R.drawable.publish_btn_photo);
            binding.ivAddImage.setVisibility(View.GONE);
        } else {
            binding.ivAddImage.setVisibility(View.VISIBLE);
            // Removing by object drops the first equal entry, then a full refresh rebinds every
            // cell so the remaining positions line up again.
            binding.ivAddImage.setOnClickListener((it -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                this.items.remove(item);
                notifyDataSetChanged();
            }));
            RequestManager rm = Glide.with(binding.ivDeleteImage);
            // item or item.big may be null, in which case Glide is given a null model instead of a
            // URL.
            rm.load(item != null && item.big != null ? UrlUtilKt.resolveUrl(item.big) : null).
                    into(binding.ivDeleteImage);
        }
        // Registered for both cell kinds, so taps on the add cell are dispatched too; the position
        // is read when the click happens, not when the cell was bound.
        binding.ivDeleteImage.setOnClickListener((it -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            dispatchItemClick(it, holder.getAdapterPosition(), item);
        }));
    }

    /**
     * Holds no members; the public constructor taking the marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
