/*
 * Binds a staff contact row with the name and a gender marker, job title, avatar, a birthday icon,
 * and a dial button that appears only when a mobile number exists. Tapping the button opens the
 * system dialer with the number filled in but does not place the call.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMainContactItemBinding;
import app.image3.ImageLoader;

public final class StaffAdapter2 extends BindingRecyclerAdapter<ItemMainContactItemBinding, StaffsBean> {
    public StaffAdapter2() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMainContactItemBinding> holder, StaffsBean item) {
        // The birthday icon is shown only when birthday_show is present and non-negative
        holder.binding.iconView.setVisibility((
                item.birthday_show != null ? Integer.parseInt(item.birthday_show) : -1
            ) >= 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.descView.setText(item.name);
        int iconId = 0;
        // Any sex value other than these two literals, null included, leaves iconId at 0, which
        // clears the end drawable.
        if (TextUtils.equals(item.sex, "男")) {
            iconId = R.drawable.man;
        } else if (TextUtils.equals(item.sex, "女")) {
            iconId = R.drawable.woman;
        }
        holder.binding.descView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
        holder.binding.nameView.setText(item.job_name);
        // Null and empty mobile values both hide the button.
        holder.binding.badgeView.setVisibility(TextUtils.isEmpty(item.mobile) ? View.GONE : View.VISIBLE);
        holder.binding.badgeView.setOnClickListener(v -> dialPhone(item, holder, v));
        ImageLoader.loadUrl(holder.binding.avatarView, item.icon);
    }

    /**
     * ACTION_DIAL needs no call permission. When no app handles tel: URIs, resolveActivity returns
     * null and the tap does nothing, instead of startActivity throwing ActivityNotFoundException.
     */
    private static void dialPhone(StaffsBean item, BindingViewHolder<ItemMainContactItemBinding> holder, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as-is, so a mobile of 12345 gives the URI tel:12345.
        intent.setData(Uri.parse("tel:" + item.mobile));
        if (intent.resolveActivity(holder
                .binding
                .badgeView
                .getContext()
                .getPackageManager()) != null) {
            holder.binding.badgeView.getContext().startActivity(intent);
        }
    }
}
