/*
 * Backs an auto-complete drop-down with past logins. updateItems replaces the full list, and the
 * Filter narrows it on a background pass and publishes the matches into the shown list, which
 * getCount, getItem and getView read. A picked row's mobile becomes the field's text through
 * convertResultToString.
 */
package account.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import java.util.ArrayList;
import java.util.List;

import account.binding.LoginHistoryBinding;

/**
 * Drop-down of the accounts signed in before, for the account and mobile fields; the typed text
 * filters them by mobile prefix and a picked row fills in its mobile.
 */
public final class LoginHistoryAdapter extends BaseAdapter implements Filterable {
    /**
     * histories is the full set the filter searches. shown is what the drop-down currently lists.
     */
    private List<LoginHistory> histories = new ArrayList<>();
    private List<LoginHistory> shown = new ArrayList<>();

    public void updateItems(List<LoginHistory> items) {
        // A null list is replaced by an empty one, so getCount and the filter never dereference
        // null.
        histories = items != null ? items : new ArrayList<>();
        // Until the next filter pass, shown is the same list object as histories, so every item is
        // listed.
        shown = histories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public LoginHistory getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its binding in its tag, which the next line sets. Only a null
        // convertView inflates a new row.
        LoginHistoryBinding binding = convertView == null
                ? LoginHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : (LoginHistoryBinding) convertView.getTag();
        binding.getRoot().setTag(binding);
        binding.setHistory(getItem(position));
        // Executing at once makes the row show its item before it is returned, and not on the next
        // frame. Without this, a recycled row could briefly show the item it held before.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<LoginHistory> matches = new ArrayList<>();
                for (LoginHistory history : histories) {
                    // A null constraint keeps every entry. Otherwise the match is a prefix test on
                    // the mobile, so "138" keeps "13800001111" and drops "01380000".
                    if (constraint == null || history.getMobile().startsWith(constraint.toString())) {
                        matches.add(history);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers the results here on the main thread, so swapping shown and
                // notifying the adapter is done on the thread that draws the list.
                shown = (List<LoginHistory>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text the AutoCompleteTextView puts into the field when the row is
                // chosen.
                return ((LoginHistory) resultValue).getMobile();
            }
        };
    }
}
