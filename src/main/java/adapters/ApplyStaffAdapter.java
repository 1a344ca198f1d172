/*
 * Binds one staff-application entry to a list row and lets the row's status button report clicks.
 * The contact block's nameText gets the entry's mobile number, and its phoneText gets the entry's
 * name. The status code sets both the button's label and whether it can be tapped. A tap on the
 * button goes to the base adapter's item-click dispatch, together with the row's current position
 * and the entry.
 */
package adapters;

import android.content.Context;
import android.widget.TextView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.IncludeContactPersonBinding;
import app.databinding.ItemApplyStaffBinding;
import app.image3.ImageLoader;
import app.span.SpanUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyStaffAdapter extends BindingRecyclerAdapter<ItemApplyStaffBinding, ApplyStaffEntity> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemApplyStaffBinding> holder, ApplyStaffEntity item) {
        String text;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        IncludeContactPersonBinding contactPerson2 = holder.binding.staffInfo;
        Intrinsics.checkNotNull(contactPerson2);
        contactPerson2.nameText.setText(item.mobile);
        IncludeContactPersonBinding contactPerson3 = holder.binding.staffInfo;
        Intrinsics.checkNotNull(contactPerson3);
        // Passing 0 for all four sides removes every compound drawable from phoneText, so a reused
        // row never keeps an icon from an earlier bind.
        contactPerson3.phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        IncludeContactPersonBinding contactPerson4 = holder.binding.staffInfo;
        Intrinsics.checkNotNull(contactPerson4);
        // The red dot is added only when isread is 0; any other value shows the plain name.
        contactPerson4.phoneText.setText(SpanUtils.addRedDot(item.name, item.isread == 0));
        Context context = holder.binding.tvStatus.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.tvStatus.context");
        TextView view = holder.binding.tvStatus;
        String status = item.status;
        // Only status "0" leaves the button enabled and shows the agree label. "1" shows the
        // agreed label. Any other value, including null (areEqual gives false), is shown as
        // rejected and disabled.
        if (Intrinsics.areEqual(status, "0")) {
            holder.binding.tvStatus.setEnabled(true);
            text = context.getString(R.string.apply_list_agree);
        } else if (Intrinsics.areEqual(status, "1")) {
            holder.binding.tvStatus.setEnabled(false);
            text = context.getString(R.string.apply_list_agreed);
        } else {
            holder.binding.tvStatus.setEnabled(false);
            text = context.getString(R.string.apply_list_agree_reject);
        }
        view.setText(text);
        IncludeContactPersonBinding contactPerson5 = holder.binding.staffInfo;
        Intrinsics.checkNotNull(contactPerson5);
        ImageLoader.loadUrl(contactPerson5.avatar, item.icon);
        // The position is read when the click happens, not at bind time, so it follows any moves
        // made since this row was bound.
        holder.binding.tvStatus.setOnClickListener(clicked -> dispatchItemClick(clicked, holder.getAdapterPosition(), item));
    }
}
