/*
 * Binds audit cycles into a list where one chosen cycle is highlighted. That cycle's label takes
 * the app color and its image shows, while every other row gets the neutral color and a hidden
 * image.
 */
package app.model;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.library.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemAssessmentPeriodBinding;
import androidx.core.content.ContextCompat;
import org.jetbrains.anko.CustomViewPropertiesKt;
import binding.visibility.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
public final class AuditCycleAdapter extends BindingRecyclerAdapter<ItemAssessmentPeriodBinding, TrainingTaskDetail.AuditCycle> {
    /**
     * Compared with each item by equals through Intrinsics.areEqual; null highlights no row.
     */
    private TrainingTaskDetail.AuditCycle selectedCycle;

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<ItemAssessmentPeriodBinding> holder, @NonNull TrainingTaskDetail.AuditCycle item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemAssessmentPeriodBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        binding.label.setText(item.name);
        TextView textView = binding.label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.label");
        // The same comparison decides both the color and the image visibility, so the two agree
        // for every row.
        CustomViewPropertiesKt.setTextColor(textView, ContextCompat.getColor(context, Intrinsics.areEqual(this.selectedCycle, item) ? R.color.app_color : R.color.color333));
        ViewUtils.setViewVisible(binding.image, Intrinsics.areEqual(this.selectedCycle, item));
    }

    /**
     * Only stores the selection. Rows change at their next bind, since no notify call is made
     * here.
     */
    public final void setSelectedCycle(@Nullable TrainingTaskDetail.AuditCycle auditCycle) {
        this.selectedCycle = auditCycle;
    }
}
