/*
 * Renders marketing task cards. Each row binds the task, a media grid holding either one video or
 * an album of images, up to three visitor avatars, and a title that collapses to three lines
 * behind an expand toggle. Share, record, link, avatar and footer clicks open other screens or
 * reach the adapter's listeners, while taps inside the media grid reach childClickListener with
 * the whole task. Expanded state lives in expandedStates, keyed by adapter position. Toggling it
 * calls notifyItemChanged, so bindExpandButton reads the new value on the rebind.
 */
package app.marketing.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.Album;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;
import com.evdevex.zhuike.marketing.data.model.entity.VisitorBean;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskShareRecordActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.album2.SingleImageAdapter;
import app.databinding.ItemMarketingTaskBinding;
import app.marketing2.SelfMarketingAdapter;
import app.ui.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;

public class MarketingTaskAdapter extends BindingRecyclerAdapter<ItemMarketingTaskBinding, MarketingTaskEntity> {

    /**
     * Missing keys read as false, so every row starts collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray();

    @Override
    public BindingViewHolder<ItemMarketingTaskBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<ItemMarketingTaskBinding> holder = super.onCreateViewHolder(parent, viewType);

        // Decorations and the visitor adapter are attached once per holder here rather than in
        // bind, so rebinding a recycled holder does not stack extra spacing.
        holder.binding.imageRecycler.addItemDecoration(new SpaceItemDecoration(parent.getContext(), 4, 4));
        ((SimpleItemAnimator) holder.binding.imageRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        holder.binding.tagRecycler.setAdapter(new SelfMarketingAdapter.VisitorAdapter());
        holder.binding.tagRecycler.addItemDecoration(new SpaceItemDecoration(parent.getContext(), 7, 0));

        return holder;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMarketingTaskBinding> holder, MarketingTaskEntity item) {

        final ItemMarketingTaskBinding binding = holder.binding;
        final Context context = binding.getRoot()
                .getContext();

        binding.setTask(item);
        binding.titleText.setText(item.title);

        binding.statusText.setVisibility(item.isExec() ? View.VISIBLE : View.INVISIBLE);

        bindMedia(binding.imageRecycler, holder, item);

        bindExpandButton(holder, item);

        // Applies pending binding values now rather than on the next frame, so the row is complete
        // before it is laid out.
        binding.executePendingBindings();

        ArrayList<VisitorBean> list = new ArrayList<VisitorBean>();

        // show at most three visitors
        if(item.visite.list.size()>3){

            // With five visitors, indices 0 to 2 are copied and the last two are dropped.
            for (int i = 0; i < 3; i++) {
                list.add( item.visite.list.get(i));
            }
        } else {
            list.addAll(item.visite.list);
        }

        ((SelfMarketingAdapter.VisitorAdapter) binding.tagRecycler.getAdapter()).setItems(list);

        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the task read only on the first tap and refreshes the whole list so read
                // styling updates; the visit page opens either way.
                if(!item.isread){
                    item.isread = true;
                    notifyDataSetChanged();
                }
                context.startActivity(BaseWebViewActivity.generateIntent(context, BaseWebViewActivity.class,
                        item.visite.wapurl));
            }
        });

        // Touches on the visitor strip are passed to the footer, so tapping an avatar behaves like
        // tapping the footer.
        binding.tagRecycler.setOnTouchListener((v, event) -> onSummaryTouch(binding, v, event));

        // One listener serves every clickable view in the row; handleItemClick tells them apart by
        // id.
        binding.setClickListener(v -> handleItemClick(context, item, holder, v));
    }

    /**
     * Routes by view id. Share goes to the adapter's item click listener with the holder's current
     * position, and the record and link buttons open their screens with the task id or url. Ids
     * not listed do nothing.
     */
    private void handleItemClick(Context context, MarketingTaskEntity item, BindingViewHolder<ItemMarketingTaskBinding> holder, View view) {

        switch (view.getId()) {
            case R.id.share_to:
                dispatchItemClick(view, holder.getAdapterPosition(), item);
                break;
            case R.id.share_record:
                context.startActivity(MarketingTaskShareRecordActivity.Companion.createIntent(context, item.id));
                break;
            case R.id.url_link:
                context.startActivity(BaseWebViewActivity.generateIntent(context, item.url));
                break;
            case R.id.user_head:
                // The avatar opens the card page only when the task's uid is nonzero and equals
                // the logged-in user's id read from the login file; a uid of 0 never opens it.
                if(item.uid!=0&&item.uid==LoginInfo.readFromFile().id){
                    view.getContext().startActivity(CardShareWebViewActivity.IntentFactory.createIntent(view.getContext(),item.uid+"",null));
                }
                break;
        }

    }

    /**
     * A new inner adapter is built on every bind, so the grid always reflects this task. Tasks of
     * type "video" show a one-element list holding item.video; all others show item.album.
     */
    private void bindMedia(RecyclerView recycler, BindingViewHolder<ItemMarketingTaskBinding> holder, MarketingTaskEntity item) {

        final ListRecyclerAdapter listAdapter;

        if ("video".equals(item.type)) {
            listAdapter = new MarketingVideoAdapter();
            listAdapter.setItems(Collections.singletonList(item.video));

            listAdapter.setChildClickListener(((position, data) -> onVideoItemClick(holder, item, position, data)));
            listAdapter.setItemClickListener((v, position, data) -> onVideoClick(recycler, v, position, data));

        } else {
            listAdapter = new SingleImageAdapter();
            listAdapter.setItems(item.album);

            listAdapter.setChildClickListener(((position, data) -> onAlbumItemClick(holder, item, position, data)));
            listAdapter.setItemClickListener((v, position, data) -> onAlbumClick(item, recycler, v, position, data));
        }

        recycler.setAdapter(listAdapter);

        // a single image or a video spans the full row
        ((GridLayoutManager) recycler.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns 3 when the album has exactly one image or the task is a video, otherwise
                // 1; four images give span 1 each.
                return item.album.size() == 1 || "video".equals(item.type) ? 3 : 1;
            }
        });
    }


    /**
     * Both inner child clicks ignore the inner position and data, reporting the outer row's
     * current position and the whole task instead.
     */
    private void onVideoItemClick(RecyclerView.ViewHolder holder, MarketingTaskEntity item, int position, Object data) {
        childClickListener.dispatchChildClick(holder.getAdapterPosition(), item);
    }

    private void onAlbumItemClick(RecyclerView.ViewHolder holder, MarketingTaskEntity item, int position, Object data) {
        childClickListener.dispatchChildClick(holder.getAdapterPosition(), item);
    }

    /**
     * The tapped entry is cast to MarketingVideo, so this listener fits only the video adapter set
     * up in bindMedia.
     */
    private static void onVideoClick(RecyclerView recycler, View v, int position, Object data) {
        ManageMarketingTaskDetailEntity.MarketingVideo video = (ManageMarketingTaskDetailEntity.MarketingVideo) data;
        Context context = recycler.getContext();

        context.startActivity(VideoPayActivity.Companion.createIntent(context, video.video_path));
    }

    private static void onAlbumClick(MarketingTaskEntity item, RecyclerView recycler, View v, int position, Object data) {

        // Maps every album entry to its big image url so the preview can page through the whole
        // album, opening at the tapped index.
        final ArrayList<String> strings = new ArrayList<>(CollectionsKt.map(item.album,
                MarketingTaskAdapter::getBigImage));

        Context context = recycler.getContext();
        context.startActivity(ImagePreviewActivity.Companion.createIntent(context,
                strings, position));

    }

    private static String getBigImage(Album album) {
        return album.big;
    }

    /**
     * Reads the expanded flag for this position and sets the toggle label to pack_up or
     * all_content. The toggle's click handler captures the position and flag at bind time.
     */
    private void bindExpandButton(BindingViewHolder<ItemMarketingTaskBinding> holder, MarketingTaskEntity item) {

        final int adapterPosition = holder.getAdapterPosition();
        final ItemMarketingTaskBinding binding = holder.binding;
        final boolean expanded = expandedStates.get(adapterPosition, false);

        final TextView contentText = binding.contentText;
        final TextView titleText = binding.titleText;

        // The 50 ms delay lets the title be laid out before toggleSummary counts its lines.
        contentText.postDelayed(() -> toggleSummary(titleText, item, contentText, expanded), 50);

        contentText.setText(expanded ? R.string.pack_up :
                R.string.all_content);

        contentText.setOnClickListener(v -> onToggleContent(titleText, expanded, adapterPosition, v));
    }


    private static boolean onSummaryTouch(ItemMarketingTaskBinding binding, View v, MotionEvent event) {


        // Returns the footer's own handling result, so the visitor strip consumes the touch only
        // when the footer does.
        return binding.footerLayout.onTouchEvent(event);
    }

    /**
     * Lifts the line limit to count the full title and hides the toggle when the title fits in
     * three lines. It then applies 3 lines when collapsed or no limit when expanded. A five-line
     * collapsed title shows the toggle and three lines.
     */
    private static void toggleSummary(TextView titleText, MarketingTaskEntity item, TextView toggleText, boolean expanded) {
        titleText.setMaxLines(Integer.MAX_VALUE);
        titleText.setText(item.title);
        if (titleText.getLineCount() <= 3) {
            toggleText.setVisibility(View.GONE);
        } else {
            toggleText.setVisibility(View.VISIBLE);
        }
        titleText.setMaxLines(expanded ? Integer.MAX_VALUE : 3);
    }

    /**
     * The stored state is flipped and the row is rebound, so the label and line limit are
     * recomputed.
     */
    private void onToggleContent(TextView titleText, boolean expanded, int adapterPosition, View view) {
        // Applies the new line limit at once, so the title changes before the rebind runs.
        titleText.setMaxLines(expanded ? 3 : Integer.MAX_VALUE);
        expandedStates.put(adapterPosition, !expanded);
        notifyItemChanged(adapterPosition);
    }

}
