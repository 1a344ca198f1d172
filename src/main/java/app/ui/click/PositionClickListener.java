/*
 * Turns a View click into an ItemClickCallback call carrying a position fixed when the listener is
 * built; if the item later moves, the callback still receives the original position.
 */
package app.ui.click;

import android.view.View;

/**
 * Forwards a click to a callback together with a fixed position.
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {

        /**
         * The position comes first and the clicked view second.
         */
        void onItemClick(int position, View view);
    }

    final ItemClickCallback callback;

    final int position;


    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

}
