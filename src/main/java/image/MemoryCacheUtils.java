/*
 * Helpers for memory cache keys of the form uri_WIDTHxHEIGHT: build them, compare them by their
 * uri part, and drop every key with a given prefix.
 */
package image;

import java.util.Comparator;

import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;

public final class MemoryCacheUtils {
    public static void removeByPrefix(String prefix, MemoryCacheAware<String, ?> cache) {
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                cache.remove(key);
            }
        }
    }

    public static Comparator<String> createKeyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Compares only the text before the last underscore, so "a.png_100x100" and
                // "a.png_50x50" compare equal; a key without an underscore throws
                // StringIndexOutOfBoundsException.
                return lhs.substring(0, lhs.lastIndexOf("_")).compareTo(rhs.substring(0, rhs.lastIndexOf("_")));
            }
        };
    }

    public static String generateKey(String imageUri, ImageSize targetSize) {
        // For example "a.png" at 100 by 200 gives "a.png_100x200".
        return new StringBuilder(imageUri).append("_").append(targetSize.getWidth()).append("x").append(targetSize.getHeight()).toString();
    }
}
