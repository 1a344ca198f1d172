package app.cache;

import java.io.File;

import pd.FileNameGenerator;

/**
 * Disk cache bounded by file count; maxFileCount is passed to the base as its limit.
 */
public class CountLimitedDiskCache extends nd.c_2 {

    public CountLimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxFileCount) {
        super(cacheDir, fileNameGenerator, maxFileCount);
    }

    // Each file counts as one, so the limit caps the number of files
    @Override
    protected int e(File file) {
        return 1;
    }
}
