package app.cache;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.LimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Disk cache bounded by file count; maxFileCount is passed to the base as its limit.
 */
public class CountLimitedDiskCache extends LimitedDiscCache {

    public CountLimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxFileCount) {
        super(cacheDir, fileNameGenerator, maxFileCount);
    }

    // Each file counts as one, so the limit caps the number of files
    @Override
    protected int getSize(File file) {
        return 1;
    }
}
