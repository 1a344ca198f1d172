/*
 * Binds single-choice preference entries into text rows. Each row's alignment and color depend on
 * whether the entry is a HeaderChoice, and its label comes from text().
 */
package app.preference.adapter;

import android.view.Gravity;

import app.adapter.BindingRecyclerAdapter;
import ui.binding.ItemListTextBinding;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.base.R;

public class SingleChoiceBinder extends BindingRecyclerAdapter<ItemListTextBinding, SingleChoicePreference.Choice> {
    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemListTextBinding> holder, SingleChoicePreference.Choice item) {
        // Header choices are left-aligned and black. Other choices are centered in app_color.
        holder.binding.text.setGravity(item instanceof SingleChoicePreference.HeaderChoice ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // The color is looked up through the text view's own resources on every bind, because
        // recycled rows may switch between header and normal styles.
        holder.binding.text.setTextColor(holder.binding.text.getResources().getColor(item instanceof SingleChoicePreference.HeaderChoice ? R.color.black : R.color.app_color));
        holder.binding.text.setText(item.text());
    }
}
