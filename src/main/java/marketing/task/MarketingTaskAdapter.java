/*
 * Binds marketing task rows. Each row shows the task note collapsed to three lines, a nested grid
 * holding either one video or the task's album images, and clickable parts. Those parts open share
 * records, web links or the user's card, or pass clicks on to the adapter's listeners. Expanded
 * state lives in expandedStates per adapter position; it is read when a row binds and flipped by
 * the expand button, which then rebinds that row. The note is measured 50 ms after binding because
 * its line count depends on layout.
 */
package marketing.task;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskShareRecordActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.album2.SingleImageAdapter;
import app.databinding.ItemGoodsRelationMarketingTaskBinding;
import app.marketing.adapter.MarketingVideoAdapter;
import app.ui.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public class MarketingTaskAdapter extends BindingRecyclerAdapter<ItemGoodsRelationMarketingTaskBinding, MarketingTaskWrapper.MarketingTaskEntity> {
    /**
     * Keyed by adapter position, not by task, and nothing here shifts keys when items move. A
     * missing key reads as collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * Routes a click from the row binding by view id and ignores any other id. share_to reaches
     * the adapter's item click listener with the holder's current position.
     */
    private void onChildClick(final Context context, final MarketingTaskWrapper.MarketingTaskEntity entity, final BindingRecyclerAdapter.BindingViewHolder<ItemGoodsRelationMarketingTaskBinding> holder, View view) {
        switch (view.getId()) {
            case R.id.share_record:
                context.startActivity(MarketingTaskShareRecordActivity.Companion.createIntent(context, entity.id));
                break;
            case R.id.url_link:
                context.startActivity(BaseWebViewActivity.generateIntent(context, entity.url));
                break;
            case R.id.share_to:
                dispatchItemClick(view, holder.getAdapterPosition(), entity);
                break;
            case R.id.user_head:
                // Only the logged-in user's own card can be opened
                if (entity.uid != 0 && entity.uid == LoginInfo.readFromFile().id) {
                    view.getContext().startActivity(CardShareWebViewActivity.IntentFactory.createIntent(view.getContext(), entity.uid + "", null));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The item is cast to MarketingVideo, so this listener must only be attached to the video
     * grid.
     */
    private static void playVideo(RecyclerView recyclerView, View view, int i, Object obj) {
        ManageMarketingTaskDetailEntity.MarketingVideo marketingVideo = (ManageMarketingTaskDetailEntity.MarketingVideo) obj;
        recyclerView.getContext().startActivity(VideoPayActivity.Companion.createIntent(recyclerView.getContext(), marketingVideo.video_path));
    }

    private static String getBigUrl(MarketingTaskWrapper.Album album) {
        return album.big;
    }

    /**
     * Opens the previewer on every album image's big URL, starting at the tapped position.
     * Example: tapping the third of four images passes index 2.
     */
    private static void previewImages(MarketingTaskWrapper.MarketingTaskEntity entity, RecyclerView recyclerView, View view, int i, Object obj) {
        ArrayList bigUrls = new ArrayList<>(CollectionsKt.map(entity.album, (Function1<MarketingTaskWrapper.Album, String>) album -> getBigUrl(album)));
        Context context = recyclerView.getContext();
        context.startActivity(ImagePreviewActivity.Companion.createIntent(context, bigUrls, Integer.valueOf(i)));
    }

    // Shows the expand button only when the note exceeds three lines.
    private static void bindNote(TextView noteText, MarketingTaskWrapper.MarketingTaskEntity entity, TextView expandButton, boolean expanded) {
        // Max lines is lifted first so getLineCount reports the note's full length, not the
        // clamped count.
        noteText.setMaxLines(Integer.MAX_VALUE);
        noteText.setText(entity.note);
        // Example: a five-line note shows the button, and when collapsed it is then clipped to
        // three lines.
        expandButton.setVisibility(noteText.getLineCount() > 3 ? View.VISIBLE : View.GONE);
        if (!expanded) {
            noteText.setMaxLines(3);
        } else {
            noteText.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Applies the new line limit at once and stores the flipped state. It then rebinds the row so
     * the label and click handler pick up the new state; the rebind's delayed measure applies the
     * limit again.
     */
    private void toggleNote(TextView noteText, boolean expanded, int position, View view) {
        if (expanded) {
            noteText.setMaxLines(3);
        } else {
            noteText.setMaxLines(Integer.MAX_VALUE);
        }
        this.expandedStates.put(position, !expanded);
        notifyItemChanged(position);
    }

    /**
     * Each bind replaces both the nested adapter and the span lookup, because a recycled row keeps
     * its RecyclerView. A type of "video" gives a one-item video list; any other type shows the
     * album.
     */
    private void bindMedia(RecyclerView recyclerView, RecyclerView.ViewHolder holder, final MarketingTaskWrapper.MarketingTaskEntity entity) {
        ListRecyclerAdapter singleImageAdapter;
        if ("video".equals(entity.type)) {
            singleImageAdapter = new MarketingVideoAdapter();
            singleImageAdapter.setItems(Collections.singletonList(entity.video));
            singleImageAdapter.setChildClickListener((position, item) -> onVideoChildClick(holder, entity, position, item));
            singleImageAdapter.setItemClickListener((view, position, item) -> playVideo(recyclerView, view, position, item));
        } else {
            singleImageAdapter = new SingleImageAdapter();
            singleImageAdapter.setItems(entity.album);
            singleImageAdapter.setChildClickListener((position, item) -> onImageChildClick(holder, entity, position, item));
            singleImageAdapter.setItemClickListener((view, position, item) -> previewImages(entity, recyclerView, view, position, item));
        }
        recyclerView.setAdapter(singleImageAdapter);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Returns span 3 for a single image or a video and 1 per image otherwise.
                // entity.album is read first, so it must be non-null for videos too. Example: an
                // album of 4 gives 1 for each image.
                return entity.album.size() == 1 || "video".equals(entity.type) ? 3 : 1;
            }
        });
    }

    private void bindExpandButton(final BindingRecyclerAdapter.BindingViewHolder<ItemGoodsRelationMarketingTaskBinding> holder, final MarketingTaskWrapper.MarketingTaskEntity entity) {
        // Position and state are captured at bind time, and the click handler uses that captured
        // value. So a click flips from the state shown when the row was bound.
        final int adapterPosition = holder.getAdapterPosition();
        ItemGoodsRelationMarketingTaskBinding binding = holder.binding;
        final boolean expanded = this.expandedStates.get(adapterPosition, false);
        final TextView expandButton = binding.subtitleText;
        final TextView noteText = binding.titleText;
        // Line count is only known after layout, so measure the note later
        expandButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                MarketingTaskAdapter.bindNote(noteText, entity, expandButton, expanded);
            }
        }, 50L);
        expandButton.setText(expanded ? R.string.pack_up : R.string.all_content);
        expandButton.setOnClickListener(v -> toggleNote(noteText, expanded, adapterPosition, v));
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemGoodsRelationMarketingTaskBinding> holder, final MarketingTaskWrapper.MarketingTaskEntity entity) {
        ItemGoodsRelationMarketingTaskBinding binding = holder.binding;
        final Context context = binding.getRoot().getContext();
        binding.setTask(entity);
        binding.titleText.setText(entity.note);
        // For tasks that are not executed the count text is invisible but still takes up its
        // space in the layout.
        binding.countText.setVisibility(entity.isExec() ? View.VISIBLE : View.INVISIBLE);
        bindMedia(binding.taskList, holder, entity);
        bindExpandButton(holder, entity);
        binding.executePendingBindings();
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingTaskAdapter.this.onChildClick(context, entity, holder, v);
            }
        });
    }

    @Override
    public BindingRecyclerAdapter.BindingViewHolder<ItemGoodsRelationMarketingTaskBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingRecyclerAdapter.BindingViewHolder<ItemGoodsRelationMarketingTaskBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.taskList.addItemDecoration(new SpaceItemDecoration(parent.getContext(), 4, 4));
        ((SimpleItemAnimator) holder.binding.taskList.getItemAnimator()).setSupportsChangeAnimations(false);
        return holder;
    }

    /**
     * Reports the outer row's current position and task, ignoring which nested item was tapped;
     * onImageChildClick behaves the same way.
     */
    private void onVideoChildClick(RecyclerView.ViewHolder holder, MarketingTaskWrapper.MarketingTaskEntity entity, int i, Object obj) {
        dispatchChildClick(holder.getAdapterPosition(), entity);
    }

    private void onImageChildClick(RecyclerView.ViewHolder holder, MarketingTaskWrapper.MarketingTaskEntity entity, int i, Object obj) {
        dispatchChildClick(holder.getAdapterPosition(), entity);
    }
}
