/*
 * Binds train voice recordings into audio rows and reports long presses to the adapter's
 * long-click listener. TrainVoiceItem adds a default formatDuration that delegates to
 * DurationFormatter, which splits a count of seconds into zero-padded minutes and seconds.
 */
package app.train.adapter;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.train.databinding.ItemCollectionAudioBinding;

import com.evdevex.zhuike.train.data.model.bean.TrainVoice;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TrainVoiceAdapter extends BindingRecyclerAdapter<ItemCollectionAudioBinding, TrainVoice> {

    /**
     * Always returns true, so the long press is consumed whether or not a listener is set, and no
     * ordinary click follows it.
     */
    private static final boolean onLongClickItem(TrainVoiceAdapter adapter, BindingRecyclerAdapter.BindingViewHolder holder, TrainVoice item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        ListRecyclerAdapter.ItemLongClickListener<TrainVoice> itemLongClickListener = adapter.longClickListener;
        if (itemLongClickListener != null) {
            // The position is read when the press happens, so it reflects any moves since binding.
            itemLongClickListener.onItemLongClick(holder.getAdapterPosition(), item);
            return true;
        }
        return true;
    }

    public interface TrainVoiceItem extends VoiceCardItem {

        default String formatDuration(long duration) {
            return DurationFormatter.formatDuration(this, duration);
        }

        public static final class DurationFormatter {
            // formats a duration in seconds as mm:ss
            public static String formatDuration(TrainVoiceItem item, long duration) {
                // Minutes are not wrapped into hours, e.g. 125 gives 02:05 and 3725 gives 62:05.
                String minutes = String.format(Locale.CHINA, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(duration / 60)}, 1));
                Intrinsics.checkNotNullExpressionValue(minutes, "format(locale, format, *args)");
                // The remainder gives the seconds field, from 0 to 59 for non-negative input.
                String seconds = String.format(Locale.CHINA, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(duration % 60)}, 1));
                Intrinsics.checkNotNullExpressionValue(seconds, "format(locale, format, *args)");
                return minutes + ":" + seconds;
            }
        }
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemCollectionAudioBinding> holder, final TrainVoice item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCollectionAudioBinding binding = holder.binding;
        // Set again on each bind so a recycled row captures the item it now shows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return TrainVoiceAdapter.onLongClickItem(TrainVoiceAdapter.this, holder, item, view);
            }
        });
        binding.setAudio(item);
        // Applies the new audio immediately so a recycled row does not briefly show the previous
        // one.
        binding.executePendingBindings();
    }
}
