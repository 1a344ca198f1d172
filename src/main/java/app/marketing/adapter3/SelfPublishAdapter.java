/*
 * Edits a post built from text, image, link, line and wap blocks, each shown with its own layout
 * chosen from the bean's type(). The add*Item methods append blocks, the up/down arrows reorder
 * them, and a confirmation dialog guards removal, all working on the same items list. Binding
 * writes edits back into the beans, such as the text alignment style, so the list itself holds the
 * post being composed.
 */
package app.marketing.adapter3;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ItemSharePlatformSelfPublishImageBinding;
import app.databinding.ItemSharePlatformSelfPublishLinkBinding;
import app.databinding.ItemSharePlatformSelfPublishTextBinding;
import app.databinding.SelfPublishWapItemBinding;

import java.util.Collections;

import kotlin.collections.CollectionsKt;

public class SelfPublishAdapter extends ListRecyclerAdapter<BindingViewHolder, SelfPublishLocalBean> {

    /**
     * Keeps the edit box gravity and the bean's style string in step; an unrecognised checked id
     * changes neither.
     */
    private static void onAlignChanged(ItemSharePlatformSelfPublishTextBinding binding,
                                       SelfPublishLocalBean selfPublishLocalBean,
                                       RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.text_align_center:
                binding.contentEdit.setGravity(Gravity.CENTER_HORIZONTAL);
                selfPublishLocalBean.style = "center";
                break;
            case R.id.text_align_left:
                binding.contentEdit.setGravity(Gravity.START);
                selfPublishLocalBean.style = "left";
                break;
            case R.id.text_align_right:
                binding.contentEdit.setGravity(Gravity.END);
                selfPublishLocalBean.style = "right";
                break;
        }
    }

    private static void onPreviewImage(SelfPublishLocalBean selfPublishLocalBean, View view) {
        Intent intent = ImagePreviewActivity.Companion.createIntent(view.getContext(), CollectionsKt.arrayListOf(selfPublishLocalBean.imageLocalPath), 0);
        view.getContext().startActivity(intent);
    }

    private static void onOpenLink(SelfPublishLocalBean selfPublishLocalBean, View view) {
        // The cast expects a link block, whose content addLinkItem sets as a LinkContent.
        SelfPublishLocalBean.LinkContent content = (SelfPublishLocalBean.LinkContent) selfPublishLocalBean.content;
        view.getContext().startActivity(BaseWebViewActivity.generateIntent(view.getContext(), content.url));
    }

    /**
     * position is the row index captured when the arrows were bound; after the swap, both rows are
     * rebound so each gets its new position and arrow visibility.
     */
    private void moveUp(int position, View v) {
        Collections.swap(items, position, position - 1);
        // Example: moving row 3 up swaps rows 3 and 2 and refreshes rows 2 and 3.
        notifyItemRangeChanged(position - 1, 2);
    }

    private void moveDown(int position, View v) {
        Collections.swap(items, position, position + 1);
        notifyItemRangeChanged(position, 2);
    }

    private void onDeleteConfirmed(BindingViewHolder holder, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Both dialog buttons share this listener; the dialog closes either way, and only the
        // positive button deletes.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            int position = holder.getAdapterPosition();
            items.remove(position);
            // A full refresh makes every remaining row rebind its captured position and arrows.
            notifyDataSetChanged();
        }
    }

    private void showDeleteDialog(BindingViewHolder holder, View view) {
        DialogInterface.OnClickListener listener = (dialog, which) -> onDeleteConfirmed(holder, dialog, which);

        new androidx.appcompat.app.AlertDialog.Builder(view.getContext())
                .setMessage("确定要删除吗?")
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", listener)
                .show();

    }

    /**
     * Looks controls up by id because holders come from different layouts; a layout without one of
     * these views just skips it.
     */
    private void bindMoveButtons(BindingViewHolder holder) {
        int position = holder.getAdapterPosition();
        View container = holder.binding.getRoot();
        View moveUpButton = container.findViewById(R.id.arrow_move_up);
        View moveDownButton = container.findViewById(R.id.arrow_move_down);
        View delete = container.findViewById(R.id.item_self_marketing_publish_iv_del);

        if (moveUpButton != null) {
            moveUpButton.setOnClickListener(v -> moveUp(position, v));
            // The first row hides its up arrow and the last row hides its down arrow, so a swap
            // never goes out of range.
            moveUpButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        if (moveDownButton != null) {
            moveDownButton.setOnClickListener(v -> moveDown(position, v));
            moveDownButton.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
        if (delete != null) {
            delete.setOnClickListener(v -> showDeleteDialog(holder, v));
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int i) {
        SelfPublishLocalBean selfPublishLocalBean = items.get(i);
        bindMoveButtons(holder);
        // The view type here and the binding cast below both come from type(), so
        // onCreateViewHolder must inflate the matching layout for each type.
        switch (getItemViewType(i)) {
            case 0: {
                ItemSharePlatformSelfPublishTextBinding binding = (ItemSharePlatformSelfPublishTextBinding) holder.binding;
                binding.setPublishBean(selfPublishLocalBean);
                // Set on every bind so that a recycled view writes into the bean it now shows, not
                // the one it showed before.
                binding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                        onAlignChanged(binding, selfPublishLocalBean, group, checkedId));
                bindAlignment(binding, selfPublishLocalBean);
                break;
            }
            case 1: {
                ItemSharePlatformSelfPublishImageBinding binding = (ItemSharePlatformSelfPublishImageBinding) holder.binding;
                binding.setPublishBean(selfPublishLocalBean);
                binding.getRoot().setOnClickListener(view -> onPreviewImage(selfPublishLocalBean, view));
                break;
            }
            case 2: {
                ItemSharePlatformSelfPublishLinkBinding binding = (ItemSharePlatformSelfPublishLinkBinding) holder.binding;
                binding.addSihangIcon.setOnClickListener(view -> onOpenLink(selfPublishLocalBean, view));
                break;
            }

            case 4: {
                SelfPublishWapItemBinding binding = (SelfPublishWapItemBinding) holder.binding;
                binding.setLinkContent((SelfPublishLocalBean.LinkContentBySelfMarketing) selfPublishLocalBean.content);
                break;
            }
        }
    }

    /**
     * Reflects the stored style in the radio group; a style other than the three values leaves the
     * current check unchanged.
     */
    private void bindAlignment(ItemSharePlatformSelfPublishTextBinding binding, SelfPublishLocalBean selfPublishLocalBean) {
        switch (selfPublishLocalBean.style) {
            case "center":
                binding.firstRadio.setChecked(true);
                break;
            case "left":
                binding.secondRadio.setChecked(true);
                break;
            case "right":
                binding.thirdRadio.setChecked(true);
                break;
        }
    }

    /**
     * Counts blocks whose type() is 1, the view type that uses the image layout.
     */
    public int countImages() {
        int count = 0;
        for (SelfPublishLocalBean localBean : items) {
            if (localBean.type() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BindingViewHolder result;
        switch (i) {
            case 0: {
                result = new BindingViewHolder(inflateBinding(viewGroup, R.layout.item_share_platform_self_publish_text));
                break;
            }
            case 1: {
                result = new BindingViewHolder(inflateBinding(viewGroup, R.layout.item_share_platform_self_publish_image));
                break;
            }
            case 2: {
                result = new BindingViewHolder(inflateBinding(viewGroup, R.layout.item_share_platform_self_publish_link));
                break;
            }

            case 4: {
                result = new BindingViewHolder(inflateBinding(viewGroup, R.layout.item_share_platform_self_publish_wap));
                break;
            }

            // Type 3 and any unknown type fall back to the divider line layout.
            case 3:
            default: {
                result = new BindingViewHolder(inflateBinding(viewGroup, R.layout.item_share_platform_self_publish_line));
            }
        }
        return result;
    }

    /**
     * Each add method appends at the end and also refreshes the previous last row, whose down
     * arrow was hidden while it was last and must now show. For example, with 2 items, adding one
     * gives 3, refreshes index 1 and inserts index 2.
     */
    public void addTextItem() {
        SelfPublishLocalBean localBean = new SelfPublishLocalBean();
        localBean.style = "left";
        localBean.type = "text";
        items.add(localBean);
        if (items.size() >= 2) {
            notifyItemChanged(items.size() - 2);
        }
        notifyItemInserted(items.size() - 1);
    }

    public void addImageItem(String localPath) {
        SelfPublishLocalBean localBean = new SelfPublishLocalBean();
        localBean.type = "img";
        localBean.imageLocalPath = localPath;
        // Names the image by the image count before it is added, so with two images already
        // present the new one gets "add_image_2".
        localBean.content = String.format("add_image_%d", countImages());
        items.add(localBean);
        if (items.size() >= 2) {
            notifyItemChanged(items.size() - 2);
        }
        notifyItemInserted(items.size() - 1);
    }

    public void addLineItem() {
        SelfPublishLocalBean localBean = new SelfPublishLocalBean();
        localBean.type = "line";
        localBean.content = "1";
        items.add(localBean);
        if (items.size() >= 2) {
            notifyItemChanged(items.size() - 2);
        }
        notifyItemInserted(items.size() - 1);
    }

    public void addLinkItem(String url) {
        SelfPublishLocalBean localBean = new SelfPublishLocalBean();
        localBean.type = "buylink";
        SelfPublishLocalBean.LinkContent content = new SelfPublishLocalBean.LinkContent();
        content.url = url;
        localBean.content = content;
        items.add(localBean);

        if (items.size() >= 2) {
            notifyItemChanged(items.size() - 2);
        }
        notifyItemInserted(items.size() - 1);
    }

    public void addWapItem(SelfPublishLocalBean.LinkContentBySelfMarketing content) {
        SelfPublishLocalBean localBean = new SelfPublishLocalBean();
        localBean.type = "link";
        localBean.content = content;
        items.add(localBean);
        if (items.size() >= 2) {
            notifyItemChanged(items.size() - 2);
        }
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Inflates without attaching, because RecyclerView adds the view to the parent itself.
     */
    private ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutRes) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, false);
    }

    @Override
    public int getItemViewType(int i) {
        return items.get(i).type();
    }
}
