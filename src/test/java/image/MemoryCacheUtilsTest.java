/*
 * Checks the image memory cache's keys. A key is made from an image's URI and a display size, so
 * one image shown at two sizes gets two entries. Removing by the URI as a prefix drops all of
 * them.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The image memory cache: an image shown at two sizes has an entry for each, and both go when the image's are removed. */
@RunWith(AppRunner.class)
public class MemoryCacheUtilsTest {

    @Test
    public void removingAnImageRemovesItsEntriesOfEverySize() {
        LruMemoryCache cache = new LruMemoryCache(1 << 20);
        String uri = "http://cdn.example/upload/poster1.png";
        cache.put(MemoryCacheUtils.generateKey(uri, new ImageSize(100, 100)), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        cache.put(MemoryCacheUtils.generateKey(uri, new ImageSize(300, 300)), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // Both keys begin with the URI, so a prefix match removes both entries.
        MemoryCacheUtils.removeByPrefix(uri, cache);

        assertEquals(0, cache.keys().size());
    }

    @Test
    public void anImageShownAtTwoSizesIsCachedUnderTwoKeys() {
        String uri = "http://cdn.example/upload/poster1.png";
        // If width and height were simply joined, 108x1920 and 1081x920 would both read 1081920.
        // These keys must differ, so the key has to keep the two numbers apart.
        assertNotEquals(MemoryCacheUtils.generateKey(uri, new ImageSize(108, 1920)), MemoryCacheUtils.generateKey(uri, new ImageSize(1081, 920)));
    }
}
