/*
 * Shows a view or drops it from layout: false maps to GONE, not INVISIBLE.
 */
package binding.visibility;

import android.view.View;

public class ViewUtils {
  public static void setViewVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
