package image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The image memory cache: an image's entries, one per size it was shown at, all go when the image's are removed. */
@RunWith(AppRunner.class)
public class MemoryCacheUtilsTest {

    @Test
    public void removingAnImageRemovesItsEntriesOfEverySize() {
        LruMemoryCache cache = new LruMemoryCache(1 << 20);
        String uri = "http://cdn.example/upload/poster1.png";
        cache.put(MemoryCacheUtils.generateKey(uri, new ImageSize(100, 100)), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        cache.put(MemoryCacheUtils.generateKey(uri, new ImageSize(300, 300)), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        MemoryCacheUtils.removeByPrefix(uri, cache);

        assertEquals(0, cache.keys().size());
    }
}
