package app.preference.adapter;

import android.view.Gravity;

import app.adapter.BindingRecyclerAdapter;
import ui.binding.ItemListTextBinding;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.base.R;

public class SingleChoiceBinder extends BindingRecyclerAdapter<ItemListTextBinding, SingleChoicePreference.Option> {
    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemListTextBinding> holder, SingleChoicePreference.Option item) {
        // Checked options are left-aligned and black. Other options are centered in app_color.
        holder.binding.textView.setGravity(item instanceof SingleChoicePreference.Checked ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        holder.binding.textView.setTextColor(holder.binding.textView.getResources().getColor(item instanceof SingleChoicePreference.Checked ? R.color.black : R.color.app_color));
        holder.binding.textView.setText(item.text());
    }
}
