package image;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapCapturingListener extends ImageLoadingListener {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
