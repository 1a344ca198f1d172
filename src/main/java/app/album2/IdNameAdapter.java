/*
 * Lists id/name entries for a popup and marks the entry equal to the selected bean with a visible
 * icon and the app accent colour. Every other row gets white text and no icon.
 */
package app.album2;

import android.content.Context;
import android.view.View;

import com.evdevex.library.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.DialogPopupItemBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class IdNameAdapter extends BindingRecyclerAdapter<DialogPopupItemBinding, IdNameBean> {
    /**
     * Compared with each row's item by equals, so any item equal to this bean is shown as
     * selected.
     */
    private IdNameBean selected = new IdNameBean();

    @Override
    public void bindViewHolderItem(BindingViewHolder<DialogPopupItemBinding> bindingViewHolder, IdNameBean idNameBean) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(idNameBean, "item");
        DialogPopupItemBinding dialogPopupItemBinding = bindingViewHolder.binding;
        dialogPopupItemBinding.text.setText(idNameBean.name);
        // The icon and the colour use the same equality test, so they always agree for a row.
        dialogPopupItemBinding.icon.setVisibility(Intrinsics.areEqual(this.selected, idNameBean) ? View.VISIBLE : View.GONE);
        Context context = dialogPopupItemBinding.getRoot().getContext();
        dialogPopupItemBinding.text.setTextColor(Intrinsics.areEqual(this.selected, idNameBean) ? ContextCompat.getColor(context, R.color.app_color) : ContextCompat.getColor(context, io.dcloud.base.R.color.white));
    }

    /**
     * Only stores the value; rows already on screen keep their old look until they are bound
     * again.
     */
    public final void setSelected(IdNameBean idNameBean) {
        Intrinsics.checkNotNullParameter(idNameBean, "<set-?>");
        this.selected = idNameBean;
    }
}
