/*
 * Supplies a list of bitmaps; PrintConfigurator passes a request's source to putBitmaps.
 */
package app.printer;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapSource {
    List<Bitmap> getBitmaps();
}
