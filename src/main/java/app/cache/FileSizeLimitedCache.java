package app.cache;

import java.io.File;

import ae.c_2;
import pd.FileNameGenerator;
import sd.a_2;

public class FileSizeLimitedCache extends nd.c_2 {


    public FileSizeLimitedCache(File cacheDir, int maxCacheSize) {
        this(cacheDir, a_2.d(),  maxCacheSize);
    }

    /**
     * The base is built with the given size either way; a small size only produces the message.
     */
    public FileSizeLimitedCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
        super(cacheDir, fileNameGenerator, maxCacheSize);
        // 2 * 1024 * 1024 is 2,097,152 bytes, the 2 MB the message reports.
        if (maxCacheSize < 2 * 1024 * 1024) {
            c_2.f("You set too small disc cache size (less than %1$d Mb)", 2);
        }
    }

    @Override
    protected int e(File file) {
        // Weighs each file by its length in bytes, making the limit a byte budget.
        return (int) file.length();
    }
}
