/*
 * Keeps the total size of the files in the cache directory under maxSize by deleting the least
 * recently stored or read file first. The constructor starts a background thread that sums the
 * sizes of files already on disk and records each one's last-modified time. Until that thread
 * finishes, currentSize counts only what put has added. put deletes the oldest tracked files until
 * the new file fits, then adds its size and stamps its time, and get refreshes the time of the
 * file it returns. Subclasses decide how a file's size is measured.
 */
package filecache;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.nostra13.universalimageloader.cache.disc.BaseDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

// 限制缓存目录中文件的总大小
public abstract class SizeLimitedFileCache extends BaseDiscCache {

    /**
     * Running total of tracked file sizes, written by both the startup scan and put, so updates go
     * through atomic adds.
     */
    private final AtomicInteger currentSize;
    private final int maxSize;
    /**
     * File to last access time in milliseconds; the smallest value marks the file evicted next.
     */
    private final Map<File, Long> fileTimes;

    public SizeLimitedFileCache(File dir, FileNameGenerator filenameGenerator, int maxSize) {
        super(dir, filenameGenerator);
        fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
        this.maxSize = maxSize;
        currentSize = new AtomicInteger();
        // The scan runs on its own thread, so the constructor returns before existing files are
        // counted.
        calculateCurrentSize();
    }

    private void calculateCurrentSize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int size = 0;
                File[] cachedFiles = cacheDir.listFiles();
                if (cachedFiles != null) {
                    for (File cachedFile : cachedFiles) {
                        size += getFileSize(cachedFile);
                        fileTimes.put(cachedFile, cachedFile.lastModified());
                    }
                    // Added once after the loop with addAndGet, so sizes that put added while the
                    // scan ran are kept.
                    currentSize.addAndGet(size);
                }
            }
        }).start();
    }

    /**
     * Returns -1 when nothing is tracked. Returns 0 when the oldest file no longer existed or could
     * not be deleted, and only its entry was dropped. Otherwise returns the size measured before
     * the delete.
     */
    private int evictOldest() {
        if (fileTimes.isEmpty()) {
            return -1;
        }
        File oldestKey = null;
        Long oldestVal = null;
        Set<Map.Entry<File, Long>> set = fileTimes.entrySet();
        // Iterating a synchronizedMap's entry set requires holding the map's own lock.
        synchronized (fileTimes) {
            for (Map.Entry<File, Long> entry : set) {
                if (oldestKey == null) {
                    oldestKey = entry.getKey();
                    oldestVal = entry.getValue();
                } else {
                    Long val = entry.getValue();
                    // Strict less-than, so when two files share a time the one met first stays the
                    // oldest.
                    if (val < oldestVal) {
                        oldestVal = val;
                        oldestKey = entry.getKey();
                    }
                }
            }
        }
        File file = oldestKey;
        if (file != null) {
            if (file.exists()) {
                int fileSize = getFileSize(file);
                // A failed delete counts as nothing freed, but the entry is still dropped so the
                // next call picks another file.
                if (!file.delete()) {
                    fileSize = 0;
                }
                fileTimes.remove(file);
                return fileSize;
            } else {
                fileTimes.remove(file);
            }
        }
        return 0;
    }

    @Override
    public void put(String key, File file) {
        int valueSize = getFileSize(file);
        int curSize = currentSize.get();
        // Example: maxSize 100, curSize 90, new file 30; evicting a file of 25 leaves 65, and 65 +
        // 30 = 95 fits, so the loop stops. If nothing is tracked it breaks and the file is added
        // anyway.
        while (curSize + valueSize > maxSize) {
            int freedSize = evictOldest();
            if (freedSize == -1) {
                break;
            }
            curSize = currentSize.addAndGet(-freedSize);
        }
        currentSize.addAndGet(valueSize);

        // The same time goes to the file on disk and to the map, so a later scan reads back the
        // same ordering.
        Long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        fileTimes.put(file, currentTime);
    }

    @Override
    public File get(String key) {
        File file =  super.get(key);
        // A read makes the file the newest, which delays its eviction.
        Long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        fileTimes.put(file, currentTime);
        return file;
    }

    /**
     * Must use the same unit as maxSize, since both are compared directly.
     */
    protected abstract int getFileSize(File file);
}
