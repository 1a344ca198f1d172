/*
 * Lists share-platform tasks, each with a description that folds to three lines, a nested grid of
 * images and several clickable areas. Each row's nested RecyclerView gets its SingleImageAdapter
 * and spacing once in onCreateViewHolder, and bindImages refills it on every bind. Expanded state
 * lives in expandedStates, keyed by adapter position; toggling flips the state and rebinds the
 * row, so bindExpand redraws the text and the label. An image tap opens a full preview of the
 * row's images, the container opens the task link, and the share and avatar views report through
 * dispatchItemClick.
 */
package app.marketing.adapter3;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;

import app.adapter.BindingRecyclerAdapter;
import app.album2.SingleImageAdapter;
import app.common2.ToastUtils;
import app.databinding.ItemSharePlatformTaskBinding;
import app.ui.SpaceItemDecoration;
import app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public class SharePlatformAdapter extends BindingRecyclerAdapter<ItemSharePlatformTaskBinding, MarketingSharePlatformTaskBean> {

    private Context context;
    private RecyclerView.ItemDecoration spacingDecoration;
    /**
     * A position with no entry reads as collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray();

    public SharePlatformAdapter(Context context) {
        this.context = context;
        // One decoration instance is shared by every row's grid.
        spacingDecoration = new SpaceItemDecoration(context, 5, 5);
    }

    private void onLinkClick(MarketingSharePlatformTaskBean platformTaskBean, View view) {
        // An empty link shows a toast and opens nothing.
        if (StringUtil.isEmpty(platformTaskBean.linkurl)) {
            ToastUtils.showShortToast("地址有误");
            return;
        }
        context.startActivity(BaseWebViewActivity.generateIntent(context, platformTaskBean.linkurl));
    }

    private void onImagePreview(SingleImageAdapter adapter, int position, ImagePicEntity imagePicEntity) {
        List<ImagePicEntity> imagePicEntities = adapter.getItems();
        // The preview gets the big url of every image in the row and starts at the tapped one.
        ArrayList<String> picList = (ArrayList<String>) CollectionsKt.map(imagePicEntities, (Function1<? super ImagePicEntity, ? extends String>) it -> toBigUrl(it));
        Intent intent = ImagePreviewActivity.Companion.createIntent(context, picList, position);
        context.startActivity(intent);
    }

    /**
     * expand is the state captured at bind time. Storing its opposite and rebinding the row makes
     * bindExpand show the new state; for example, collapsed (false) becomes true and the text
     * shows all lines.
     */
    private void onToggleExpand(ItemSharePlatformTaskBinding bindingViewHolder, boolean expand, BindingViewHolder holder, View view) {
        bindingViewHolder.actionText.setMaxLines(expand ? 3 : Integer.MAX_VALUE);
        expandedStates.put(holder.getAdapterPosition(), !expand);
        notifyItemChanged(holder.getAdapterPosition());
    }

    private void bindImages(BindingViewHolder<ItemSharePlatformTaskBinding> holder, MarketingSharePlatformTaskBean platformTaskBean) {
        RecyclerView recyclerView = holder.binding.recyclerView;
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A lone image spans two grid cells; when there are two or more images, each takes
                // one.
                return platformTaskBean.album.size() == 1 ? 2 : 1;
            }
        });

        SingleImageAdapter singleImageAdapter = (SingleImageAdapter) recyclerView.getAdapter();
        singleImageAdapter.setChildClickListener((position, imagePicEntity) -> onImagePreview(singleImageAdapter, position, imagePicEntity));
        // Setting the child listener again on each bind ties preview taps to the task currently
        // bound.
        singleImageAdapter.setItems(platformTaskBean.album);

        recyclerView.setFocusableInTouchMode(false);
    }

    private void bindExpand(BindingViewHolder<ItemSharePlatformTaskBinding> holder) {
        ItemSharePlatformTaskBinding bindingViewHolder = holder.binding;
        Boolean expand = expandedStates.get(holder.getAdapterPosition(), false);
        TextView descText = bindingViewHolder.descText;
        // The line count is only known after layout, so the check runs 50 ms later instead of now.
        descText.postDelayed(() -> updateExpandVisibility(descText, bindingViewHolder), 50);
        descText.setText(expand ? "收起" : "全文");
        bindingViewHolder.actionText.setMaxLines(expand ? Integer.MAX_VALUE : 3);
        descText.setOnClickListener(v -> onToggleExpand(bindingViewHolder, expand, holder, v));

    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemSharePlatformTaskBinding> holder, MarketingSharePlatformTaskBean platformTaskBean) {
        ItemSharePlatformTaskBinding bindingViewHolder = holder.binding;
        bindingViewHolder.setPlatformTask(platformTaskBean);

        bindExpand(holder);
        bindImages(holder, platformTaskBean);

        bindingViewHolder.button.setOnClickListener(v -> onShareClick(holder, platformTaskBean, v));
        bindingViewHolder.avatarView.setOnClickListener(v -> onCopyClick(holder, platformTaskBean, v));
        bindingViewHolder.container.setOnClickListener(v -> onLinkClick(platformTaskBean, v));
    }

    private void onShareClick(BindingViewHolder<ItemSharePlatformTaskBinding> holder, MarketingSharePlatformTaskBean platformTaskBean, View v1) {
        // Share and avatar taps both pass the clicked view, which is the only way the item-click
        // listener can tell them apart.
        dispatchItemClick(v1, holder.getAdapterPosition(), platformTaskBean);
    }

    private void onCopyClick(BindingViewHolder<ItemSharePlatformTaskBinding> holder, MarketingSharePlatformTaskBean platformTaskBean, View v1) {
        dispatchItemClick(v1, holder.getAdapterPosition(), platformTaskBean);
    }

    @Override
    public BindingViewHolder<ItemSharePlatformTaskBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindingViewHolder<ItemSharePlatformTaskBinding> holder = super.onCreateViewHolder(viewGroup, viewType);
        // Done here rather than on bind, so recycled rows don't pile up extra decorations or
        // adapters.
        holder.binding.recyclerView.addItemDecoration(spacingDecoration);
        holder.binding.recyclerView.setAdapter(new SingleImageAdapter());
        return holder;
    }

    private static void updateExpandVisibility(TextView descText, ItemSharePlatformTaskBinding bindingViewHolder) {
        int lines = bindingViewHolder.actionText.getLineCount();
        // Text under three lines never folds, so the expand label is hidden.
        if (lines < 3) {
            descText.setVisibility(View.GONE);
        } else {
            descText.setVisibility(View.VISIBLE);
        }
    }

    private static String toBigUrl(ImagePicEntity it) {
        return it.big;
    }
}
