/*
 * Keeps a strategy item's content in step with its edit box. After each edit it looks up the item
 * at the holder's current adapter position in the adapter's shared list. It then stores the edited
 * text there with leading and trailing whitespace removed.
 */
package app.marketing3;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdevex.zhuike.marketing.data.model.entity.StrategyPublishObj;

import kotlin.jvm.internal.Intrinsics;

public final class ContentWatcher implements TextWatcher {
    final StrategyPublishAdapter adapter;
    final StrategyPublishAdapter.ViewHolder holder;

    @Override
    public void afterTextChanged(Editable editable) {
        // The position is read on every edit rather than fixed when the watcher is made, so the
        // watcher follows whatever row its recycled holder is showing now.
        StrategyPublishObj item = (StrategyPublishObj)StrategyPublishAdapter.getData(this.adapter).get(this.holder.getAdapterPosition());
        CharSequence charSequence = editable.toString();
        int start = 0;
        int end = charSequence.length() - 1;
        boolean startFound = false;

        // trims characters up to and including the space from both ends
        while(start <= end) {
            int index = !startFound ? start : end;
            boolean isWhitespace = Intrinsics.compare(charSequence.charAt(index), 32) <= 0;
            if (!startFound) {
                if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }

                end--;
            }

        }

        // For "  ab " the loop ends with start 2 and end 3, giving "ab". An empty or
        // all-whitespace text leaves start past end, so "" is stored.
        CharSequence trimmed = charSequence.subSequence(start, end + 1);
        item.content = trimmed.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    ContentWatcher(StrategyPublishAdapter adapter, StrategyPublishAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
