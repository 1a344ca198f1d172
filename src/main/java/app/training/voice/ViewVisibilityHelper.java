/*
 * Switches a view between VISIBLE and GONE, so a hidden view takes no layout space.
 */
package app.training.voice;

import android.view.View;

public class ViewVisibilityHelper {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
