package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapCompressor {
    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it is at most 100 KB, and recycles the source.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int desertKb){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        int quality = 90;
        // The size check uses integer KB, so any result below 103,424 bytes (101 × 1024) passes.
        // Each pass lowers quality by 10, starting from 90.
        while (outputStream.toByteArray().length/1024 > 100){
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
        }
        // The source bitmap is recycled, so callers must not use it afterwards.
        bitmap.recycle();
        return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
    }
}
