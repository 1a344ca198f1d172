/*
 * Single operation each share target implements, given a Context to work with.
 */
package app.share;

import android.content.Context;

public interface Shareable {
    void share(Context context);
}
