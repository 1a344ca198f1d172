/*
 * Keeps a strategy item's title in step with its edit box. After each edit it finds the item at
 * the holder's current adapter position in the adapter's shared list. It then saves the text there
 * with leading and trailing whitespace stripped.
 */
package app.marketing3;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdevex.zhuike.marketing.data.model.entity.StrategyPublishObj;

import kotlin.jvm.internal.Intrinsics;

public final class TitleWatcher implements TextWatcher {
    final StrategyPublishAdapter adapter;
    final StrategyPublishAdapter.ViewHolder holder;

    @Override
    public void afterTextChanged(Editable editable) {
        // Looking the position up at edit time lets one watcher serve every row its holder is
        // recycled into, including after up or down moves.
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

        // For " x y\n" the loop stops with start 1 and end 3, so "x y" is stored and the inner
        // space kept. Empty or all-blank input leaves start past end and stores "".
        CharSequence trimmed = charSequence.subSequence(start, end + 1);
        item.title = trimmed.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    TitleWatcher(StrategyPublishAdapter adapter, StrategyPublishAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
