/*
 * Styles each row of a single-choice list shown in a RecyclerView. bindViewHolderItem picks one of
 * two looks by whether the item is a HeaderChoice, then sets the text and its color. Header rows
 * read as left-aligned section labels, and other rows as centered, bordered options.
 */
package account.viewmodel;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.account.R;

import account.binding.LoginCompanyBinding;

import app.adapter.BindingRecyclerAdapter;

/**
 * 适配单项选择的 RecyclerView
 */
public class CompanyChoiceAdapter extends BindingRecyclerAdapter<LoginCompanyBinding, SingleChoicePreference.Choice> {

    @Override
    public void bindViewHolderItem(final BindingViewHolder<LoginCompanyBinding> holder, SingleChoicePreference.Choice item){

        // Both branches set gravity, background and both extra views, because a recycled holder
        // keeps whatever the previous item left on it.
        int textColor;
        if (item instanceof SingleChoicePreference.HeaderChoice) {
            textColor = Color.parseColor("#e5000000");
            holder.binding.textView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            holder.binding.textView.setBackground(null);
            // Only the header at adapter position 0 hides the line view.
            holder.binding.lineView.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
            holder.binding.spaceView.setVisibility(View.GONE);
        } else {
            textColor = Color.parseColor("#365b67");
            holder.binding.textView.setGravity(Gravity.CENTER);
            holder.binding.textView.setBackground(holder.binding.textView.getResources().getDrawable(R.drawable.border_r_5));
            holder.binding.lineView.setVisibility(View.GONE);
            holder.binding.spaceView.setVisibility(View.VISIBLE);
        }

        holder.binding.textView.setTextColor(textColor);
        holder.binding.textView.setText(item.text());
    }
}
