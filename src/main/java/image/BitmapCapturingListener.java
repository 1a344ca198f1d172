/*
 * Image loading listener that keeps the bitmap from the most recent completed load so callers can
 * read it back afterwards.
 */
package image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

public class BitmapCapturingListener extends SimpleImageLoadingListener {
    private Bitmap bitmap;

    /**
     * Null until onLoadingComplete has run.
     */
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
