/*
 * Recycler adapter for an audio list with an optional leading play-all row. When showPlayAll is
 * set and the list is non-empty, position 0 is the header and each audio row sits one position
 * after its index in items. getItemCount, getItemViewType and onBindViewHolder all apply that same
 * offset. Both kinds of row report clicks through one listener that receives the full list and the
 * chosen audio, with the first audio standing in for play all.
 */
package app.train.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.train.databinding.ItemAudioRepoPlayAllBinding;
import app.train.databinding.ItemCollectionAudioBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioListAdapter extends ListRecyclerAdapter<BindingRecyclerAdapter.BindingViewHolder<ViewDataBinding>, AudioRepoAtList> {
    public static final AudioListCompanionMarker companion = new AudioListCompanionMarker(null);
    /**
     * Receives the adapter's own item list plus the audio to start from; while it is null, taps
     * are ignored.
     */
    private Function2<? super List<AudioRepoAtList>, ? super AudioRepoAtList, Unit> audioClickListener;
    /**
     * Final, so the row offset chosen at construction holds for the adapter's lifetime.
     */
    private final boolean showPlayAll;

    public AudioListAdapter(boolean showPlayAll) {
        this.showPlayAll = showPlayAll;
    }

    /**
     * When bit 0 of mask is set, showPlayAll was not supplied and defaults to true.
     */
    public /* synthetic */ AudioListAdapter(boolean showPlayAll, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : showPlayAll);
    }

    private static final void onPlayAllClick(AudioListAdapter adapter, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function2<? super List<AudioRepoAtList>, ? super AudioRepoAtList, Unit> listener = adapter.audioClickListener;
        if (listener == null) {
            return;
        }
        // Element 0 exists here because the header row is only counted when items is non-empty.
        listener.invoke(adapter.items, adapter.items.get(0));
    }

    private static final void onAudioClick(AudioListAdapter adapter, AudioRepoAtList item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function2<? super List<AudioRepoAtList>, ? super AudioRepoAtList, Unit> listener = adapter.audioClickListener;
        if (listener == null) {
            return;
        }
        listener.invoke(adapter.items, item);
    }

    @Override
    public int getItemCount() {
        // Without the header, the parent's count applies unchanged.
        if (!this.showPlayAll) {
            return super.getItemCount();
        }
        List<AudioRepoAtList> items = this.items;
        // one extra row for the "play all" header
        if (items != null && !items.isEmpty()) {
            return this.items.size() + 1;
        }
        // A null or empty list shows no rows at all, not even the header; e.g. 0 audios give 0
        // rows while 3 audios give 4.
        return 0;
    }

    @Override
    public void updateItems(boolean clear, List<? extends AudioRepoAtList> list) {
        if (clear) {
            // With clear set, the old rows are dropped even when list is null, which empties the
            // adapter.
            this.items.clear();
        }
        if (list != null) {
            this.items.addAll(list);
        }
        // A full refresh, since the header count and every row's offset may change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BindingRecyclerAdapter.BindingViewHolder<ViewDataBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding viewDataBinding = holder.binding;
        if (viewDataBinding instanceof ItemAudioRepoPlayAllBinding) {
            ItemAudioRepoPlayAllBinding itemAudioRepoPlayAllBinding = (ItemAudioRepoPlayAllBinding) viewDataBinding;
            // The header shows the number of audios, which is one less than getItemCount.
            itemAudioRepoPlayAllBinding.setPlayAllCount(this.items.size());
            itemAudioRepoPlayAllBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AudioListAdapter.onPlayAllClick(AudioListAdapter.this, view);
                }
            });
        } else if (viewDataBinding instanceof ItemCollectionAudioBinding) {
            // Undoes the header offset, e.g. with 3 audios and the header, position 2 binds
            // items.get(1).
            final AudioRepoAtList listItem = this.showPlayAll ? this.items.get(position - 1) : this.items.get(position);
            ItemCollectionAudioBinding itemCollectionAudioBinding = (ItemCollectionAudioBinding) viewDataBinding;
            itemCollectionAudioBinding.setAudio(listItem);
            itemCollectionAudioBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AudioListAdapter.onAudioClick(AudioListAdapter.this, listItem, view);
                }
            });
        }
        // Applies the bound values immediately so the row is correct before it is drawn.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only for position 0 with the header enabled; every other row is type 1.
        return (position != 0 || !this.showPlayAll) ? 1 : 0;
    }

    @Override
    public BindingRecyclerAdapter.BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates the play-all layout and any other type inflates the audio row, matching
        // what getItemViewType returns.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType == 0 ? R.layout.item_audio_repo_play_all : R.layout.item_collection_audio, parent, false);
        return new BindingRecyclerAdapter.BindingViewHolder<>(binding);
    }

    public void setOnItemClickListener(Function2<? super List<AudioRepoAtList>, ? super AudioRepoAtList, Unit> listener) {
        this.audioClickListener = listener;
    }

    public static final class AudioListCompanionMarker {
        private AudioListCompanionMarker() {
        }

        public /* synthetic */ AudioListCompanionMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
