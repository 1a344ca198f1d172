package app.model;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.library.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemAssessmentPeriodBinding;
import app.res.PermissionUtil;
import app.ui.NoticeDetailContract;
import binding.visibility.ViewUtils;
import yi.k_2;

/**
 * Lists audit cycles and highlights at most one selected cycle.
 */
public final class AuditCycleAdapter extends BindingRecyclerAdapter<ItemAssessmentPeriodBinding, TrainingTaskDetail.AuditCycle> {
    private TrainingTaskDetail.AuditCycle selectedCycle;

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<ItemAssessmentPeriodBinding> holder, @NonNull TrainingTaskDetail.AuditCycle item) {
        k_2.f(holder, "holder");
        k_2.f(item, "item");
        ItemAssessmentPeriodBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        binding.tvName.setText(item.name);
        TextView textView = binding.tvName;
        k_2.e(textView, "binding.tvName");
        // The selected item gets app_color and a visible image. Every other item gets color333 and
        // a hidden image.
        NoticeDetailContract.setTextColor(textView, PermissionUtil.getColor(context, k_2.a(this.selectedCycle, item) ? R.color.app_color : R.color.color333));
        ViewUtils.setVisible(binding.image, k_2.a(this.selectedCycle, item));
    }

    /**
     * Only stores the selection and redraws nothing, so the caller must refresh the list. Null
     * highlights no row.
     */
    public final void setSelectedCycle(@Nullable TrainingTaskDetail.AuditCycle auditCycle) {
        this.selectedCycle = auditCycle;
    }
}
