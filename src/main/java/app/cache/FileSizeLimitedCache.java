/*
 * Disk cache for the image loader whose limit counts bytes, because each file's size is taken as
 * its length; the two-argument constructor uses the loader's default file name generator.
 */
package app.cache;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.LimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.L;

public class FileSizeLimitedCache extends LimitedDiscCache {


    public FileSizeLimitedCache(File cacheDir, int maxCacheSize) {
        this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator(),  maxCacheSize);
    }

    public FileSizeLimitedCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
        super(cacheDir, fileNameGenerator, maxCacheSize);
        // Sizes under 2 MB (2 * 1024 * 1024 = 2,097,152 bytes) only log a warning; the cache is
        // still built with that limit.
        if (maxCacheSize < 2 * 1024 * 1024) {
            L.w("You set too small disc cache size (less than %1$d Mb)", 2);
        }
    }

    @Override
    protected int getSize(File file) {
        return (int) file.length();
    }
}
