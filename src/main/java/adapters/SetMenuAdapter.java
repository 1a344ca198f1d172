/*
 * Binds rows of a settings menu in which flags on each item show or hide the left icon, divider,
 * content label, trailing image, switch and avatar. Most text and image slots are reset on each
 * bind, so a recycled row does not show the previous item's values. Switch taps are sent by
 * adapter position to an optional listener. The checked state itself is read from the item on each
 * bind.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SetMenuEntity;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemGroupInfoSettingBinding;
import app.image3.ImageLoader;
import density.DensityUtils;

public final class SetMenuAdapter extends BindingRecyclerAdapter<ItemGroupInfoSettingBinding, SetMenuEntity> {
    private CheckClickListener checkClickListener;

    public SetMenuAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemGroupInfoSettingBinding> holder, SetMenuEntity item) {
        // A left image id of 0 means the row has no icon, and the same test below guards
        // setImageResource.
        holder.binding.icon.setVisibility(item.getLeftImgId() != 0 ? View.VISIBLE : View.GONE);
        holder.binding.divider.setVisibility(item.isHaveLine() ? View.VISIBLE : View.GONE);
        holder.binding.label.setVisibility(item.isHavaContent() ? View.VISIBLE : View.GONE);
        holder.binding.endImage.setVisibility(item.isHaveRightImg() ? View.VISIBLE : View.GONE);
        holder.binding.switchToggle.setVisibility(item.isHavaCheck() ? View.VISIBLE : View.GONE);
        holder.binding.avatar.setVisibility(item.isHaveImg() ? View.VISIBLE : View.GONE);
        if (item.getLeftImgId() != 0) {
            holder.binding.icon.setImageResource(item.getLeftImgId());
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.binding.subtitle.setText(item.getTitle());
        } else {
            holder.binding.subtitle.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.binding.label.setText(item.getContent());
        }
        if (!TextUtils.isEmpty(item.getUserImgPath())) {
            ImageLoader.loadUrl(holder.binding.avatar, item.getUserImgPath());
        } else {
            holder.binding.avatar.setImageDrawable(null);
        }
        // When the content label is shown but its content is empty, the label falls back to a
        // localized placeholder string.
        if (item.isHavaContent()) {
            if (TextUtils.isEmpty(item.getContent())) {
                holder.binding.label.setText(holder.binding.getRoot().getContext().getString(R.string.group_info_no_complete));
            } else {
                holder.binding.label.setText(item.getContent());
            }
        } else {
            holder.binding.label.setText("");
        }
        // The switch takes its state from item.isCheck() on each bind. A tap's new state lasts
        // past a rebind only if the listener's side updates the item.
        if (item.isHavaCheck()) {
            holder.binding.switchToggle.setChecked(item.isCheck());
            holder.binding.switchToggle.setEnabled(true);
            holder.binding.switchToggle.setOnClickListener(v -> notifyCheckClick(this, holder, v));
        }
        // Tighter padding when a second text line is shown
        if (!TextUtils.isEmpty(item.getSutitle())) {
            // Example: a second line gives 5 dp top and 3 dp bottom padding, against 12 dp on each
            // side without one. Each value is converted to pixels with the row's context.
            holder
                .binding
                .subtitle
                .setPadding(0,
                            DensityUtils.dpToPx(holder.binding.getRoot().getContext(), 5),
                            0,
                            DensityUtils.dpToPx(holder.binding.getRoot().getContext(), 3));
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setText(item.getSutitle());
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder
                .binding
                .subtitle
                .setPadding(0,
                            DensityUtils.dpToPx(holder.binding.getRoot().getContext(), 12),
                            0,
                            DensityUtils.dpToPx(holder.binding.getRoot().getContext(), 12));
        }
    }

    /**
     * The adapter position is read at tap time rather than at bind time, so the reported index
     * follows later inserts and moves. It can be NO_POSITION (-1) while the holder is being
     * removed.
     */
    private static void notifyCheckClick(SetMenuAdapter adapter, BindingViewHolder holder, View view) {
        if (adapter.checkClickListener != null) {
            adapter.checkClickListener.onCheckClick(holder.getAdapterPosition());
        }
    }

    /**
     * Can be set or replaced at any time because it is read on each tap. A null listener means
     * taps report nothing.
     */
    public void setCheckClickListener(CheckClickListener checkClick) {
        this.checkClickListener = checkClick;
    }

    public interface CheckClickListener {
        void onCheckClick(int position);
    }
}
