/*
 * Buffers log lines and appends them to one file per day, named by a yyyy-MM-dd date in
 * Asia/Shanghai time, in a directory under the app's external files dir. print checks each line
 * and hands it to a single-thread executor. That thread collects lines in contentBuffer and writes
 * them once 1024 characters build up, or through flush 5 s after the last line, so buffer swaps
 * and writes happen in submit order. The first successful write creates the directory and loads
 * the existing file names, oldest first, into fileNameQueue. Each write then removes files from
 * the head while there are more than 5 or they total over 10 MB; when only one name is queued, its
 * first 5 MB are cut off instead.
 */
package com.melbebex.www.jcprintersdk.log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.melbebex.www.jcprintersdk.util.ThreadUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import app.cyvario.PrivacyFile;
import app.cyvario.PrivacyFileInputStream;

/**
 * 数据日志保存到指定文件
 */
public class FileLogOutput implements ILogOutput {

    private static final String TAG = "FileLogOutput";
    public static final SimpleDateFormat LOG_FILE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final int DELETE_RETRY_TIMES = 3;
    /**
     * Upper limit for the combined length of the ".log" files in the directory; going over it
     * starts trimming after a write.
     */
    private static final long MAX_LOG_FILES_SIZE = 10 * 1024 * 1024;
    /**
     * print rejects content whose character count reaches this value; five times this is the
     * amount cut from the front when only one file is left.
     */
    public static final long MAX_LOG_SIZE = 1 * 1024 * 1024;
    private static final long WRITE_INTERVAL_MILLS = 5000;
    private static final int MAX_LOG_COUNT = 5;

    /**
     * Buffered character count at which a write is queued at once instead of waiting for the
     * timer.
     */
    public static final int BUFFER_LIMIT = 1024;
    /**
     * Set this before the first write, because fileNameQueue is filled from this directory only
     * once.
     */
    public String LOG_DIR_NAME = "printlog";
    public String LOG_EXT_NAME = ".log";

    private Context context;
    /**
     * Names ordered oldest first, with the head removed next. It is touched only by writeLogToFile
     * and its helpers, which run on the log thread.
     */
    private LinkedList<String> fileNameQueue = new LinkedList<>();
    /**
     * Replaced instead of cleared at each hand-off, so the string already taken stays whole while
     * new lines go to a fresh buffer.
     */
    private StringBuffer contentBuffer = new StringBuffer();
    /**
     * One thread, so buffer appends, flushes and file writes never overlap and run in the order
     * they were submitted.
     */
    private ExecutorService logExecutorService = ThreadUtil.getSingleThreadPool("file-log");
    /**
     * Stays false until the directory exists and the queue is loaded; each write tries again until
     * then.
     */
    private boolean isInitSuccess = false;
    /**
     * Used only to time the delayed flush; the work itself goes back to the log thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileLogOutput(Context context) {
        this.context = context;
        // Sets the zone on the shared static formatter, which fixes which day's file every
        // instance writes to.
        LOG_FILE_FORMAT.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    /**
     * 创建log目录
     *
     * @return true: 成功; false:失败
     */
    private boolean createLogDirectory() {
        // Fails when external storage gives no directory or mkdirs fails; a directory that already
        // exists counts as success.
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            Log.w("PrintLog", "external SD card does not exists");
            return false;
        }
        File logDirectory = new PrivacyFile(sdCard.getAbsolutePath(), LOG_DIR_NAME);
        if (!logDirectory.exists()) {
            if (!logDirectory.mkdirs()) {
                Log.w("PrintLog", "create log directory fail");
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps only the bytes past the first 5 MB of the named file and rewrites the file with them.
     * Example: for a 7 MB file where skip passes the full 5 MB, 2 MB are read and the file is
     * recreated at 2 MB.
     */
    private boolean deleteFirst5MData(String fileName) {
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            return false;
        }
        File logDirectory = new PrivacyFile(sdCard, LOG_DIR_NAME);
        File file = new PrivacyFile(logDirectory, fileName, 0);
        try {
            long fileTotalSize = file.length();
            BufferedInputStream bufferedWriter = new BufferedInputStream(new PrivacyFileInputStream(file));

            // The remaining length is the file length minus the bytes actually skipped, cast to
            // int for the buffer size.
            int leftTotalSize = (int) (fileTotalSize - bufferedWriter.skip(MAX_LOG_SIZE * 5));
            ByteBuffer byteBuffer = ByteBuffer.allocate(leftTotalSize);
            byte[] block = new byte[leftTotalSize];
            while (true) {
                int count = bufferedWriter.read(block);
                if (count == -1) {
                    break;
                }
                byteBuffer.put(block, 0, count);
            }
            // The polled name is not put back when deletion or a later step fails.
            boolean deleteResult = file.delete();
            if (!deleteResult) {
                return false;
            }
            File sdCard1 = context.getExternalFilesDir(null);
            if (sdCard1 == null) {
                return false;
            }
            File logDirectory1 = new PrivacyFile(sdCard1, LOG_DIR_NAME);
            file = new PrivacyFile(logDirectory1, fileName, 0);
            OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(byteBuffer.array());
            out.close();
            // Queued again so that the shortened file is still counted and trimmed later.
            fileNameQueue.add(file.getName());
            return true;
        } catch (IOException exception) {
            return false;
        }
    }

    /**
     * 删除旧的文件
     *
     * @return true: 成功;false:失败
     */
    private boolean deleteOldFile() {
        // Takes the oldest name off the queue; an empty queue returns false.
        String fileName = fileNameQueue.poll();
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        // When this was the only name, the file is shortened instead of deleted, so the newest log
        // is never removed entirely.
        if (fileNameQueue.size() == 0) {
            return deleteFirst5MData(fileName);
        }
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            return false;
        }
        File logDirectory = new PrivacyFile(sdCard, LOG_DIR_NAME);
        File file = new PrivacyFile(logDirectory, fileName, 0);

        // A file already gone counts as deleted, and its name stays off the queue.
        if (!file.exists()) {
            return true;
        }

        if (file.delete()) {
            return true;
        }
        // Kept at the head, so the next attempt retries this file instead of trimming the newest.
        fileNameQueue.addFirst(fileName);
        return false;
    }

    /**
     * Counts queued names, not the files on disk.
     */
    private int getLogFilesCount() {
        return fileNameQueue.size();
    }

    /**
     * Reads file lengths from disk each time; returns 0 when storage or the directory is
     * unavailable.
     */
    private long getLogFilesSize() {
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            return 0;
        }
        File logDirectory = new PrivacyFile(sdCard, LOG_DIR_NAME);
        if (!logDirectory.exists()) {
            return 0;
        }

        if (!logDirectory.isDirectory()) {
            return 0;
        }

        File[] files = logDirectory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith(".log");
            }
        });

        long size = 0;
        for (File file : files) {
            size += file.length();
        }

        return size;
    }

    /**
     * Appends the directory's log names to the queue, sorted by the date in the name before the
     * last dot. Names that fail to parse compare as -1.
     */
    private void sortLogByDate() {
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            return;
        }
        File logDirectory = new PrivacyFile(sdCard, LOG_DIR_NAME);

        if (!logDirectory.exists()) {
            return;
        }
        String[] namesArray = logDirectory.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith(LOG_EXT_NAME);
            }
        });
        Arrays.sort(namesArray, new Comparator<String>() {
            @Override
            public int compare(String fv, String sv) {
                try {
                    DateFormat dateFormat = LOG_FILE_FORMAT;
                    String fileNameWithoutExt1 = fv.substring(0, fv.lastIndexOf('.'));
                    String fileNameWithoutExt2 = sv.substring(0, sv.lastIndexOf('.'));
                    Date fd = dateFormat.parse(fileNameWithoutExt1);
                    Date sd = dateFormat.parse(fileNameWithoutExt2);
                    if (fd.before(sd)) {
                        return -1;
                    } else if (fd.equals(sd)) {
                        return 0;
                    } else if (fd.after(sd)) {
                        return 1;
                    }
                } catch (ParseException e) {
                    Log.w("PrintLog", "log file format fail");
                }
                return -1;
            }
        });

        fileNameQueue.addAll(Arrays.asList(namesArray));
    }

    /**
     * 将内容输出到存储文件
     *
     * @param content 内容
     * @return true: 成功; false:失败
     */
    private boolean writeLogToFile(String content) {
        // Setup is tried again on every call until it succeeds; without it nothing is written.
        if (!isInitSuccess) {
            if (createLogDirectory()) {
                sortLogByDate();
                isInitSuccess = true;
            }
        }
        if (!isInitSuccess) {
            return false;
        }
        Date date = new Date();
        // The file name is today's date in the formatter's zone, so the first write after midnight
        // there starts a new file.
        String fileName = LOG_FILE_FORMAT.format(date);
        File sdCard = context.getExternalFilesDir(null);
        if (sdCard == null) {
            return false;
        }
        File logDirectory = new PrivacyFile(sdCard.getAbsolutePath(), LOG_DIR_NAME);
        File logFile = new PrivacyFile(logDirectory.toString(), fileName + LOG_EXT_NAME);
        if (!logFile.exists()) {
            try {
                if (!logFile.createNewFile()) {
                    Log.w("PrintLog", "create log file fail");
                    return false;
                }
            } catch (IOException e) {
                Log.w("PrintLog", "create log file fail");
                return false;
            }
            // Only files created here are queued; files that already existed were queued by
            // sortLogByDate.
            fileNameQueue.add(logFile.getName());
        }
        try {
            // Opened in append mode so each batch is added after the earlier ones of the same day.
            FileWriter fileWriter = new FileWriter(logFile, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            Log.w("PrintLog", "write log fail");
            return false;
        }
        // Up to 3 attempts, 1 s apart, per round; the loop repeats until both count and total size
        // are within limits, or a round deletes nothing (left for the next write to try again).
        while (getLogFilesCount() > MAX_LOG_COUNT || getLogFilesSize() > MAX_LOG_FILES_SIZE) {
            boolean deleted = false;
            for (int i = 0; i < DELETE_RETRY_TIMES; i++) {
                if (!deleteOldFile()) {
                    SystemClock.sleep(1000);
                } else {
                    deleted = true;
                    break;
                }
            }
            if (!deleted) {
                break;
            }
        }
        // Returns true once the content is written, even if trimming stopped with the limits still
        // exceeded.
        return true;
    }

    /**
     * 保存LOG到内容
     *
     * @param level   等级
     * @param content 内容
     * @throws IllegalArgumentException 当内容为空或超出限制时
     */
    @Override
    public void print(String level, final String content) throws IllegalArgumentException {
        // Checked on the calling thread, so bad input fails at once instead of on the log thread.
        if (TextUtils.isEmpty(content)) {
            Log.w("PrintLog", "log content is empty");
            throw new IllegalArgumentException("log content is empty");
        }
        if (content.length() >= MAX_LOG_SIZE) {
            Log.w("PrintLog", "log content is larger than limit(1M bytes)");
            throw new IllegalArgumentException("log content is larger than limit(1M bytes)");
        }
        // The buffer work runs on the log thread, so contentBuffer is read and replaced by one
        // thread only.
        logExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                contentBuffer.append(content).append("\n");
                // Example: 1000 buffered characters plus a 30-character line and its newline make
                // 1031, which is at least 1024, so everything goes out as one write and the buffer
                // starts empty.
                if (contentBuffer.length() >= BUFFER_LIMIT) {
                    final String log = contentBuffer.toString();
                    contentBuffer = new StringBuffer();
                    // Queued as a separate task behind any already submitted, so writes keep their
                    // order.
                    logExecutorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            if (!writeLogToFile(log)) {
                                Log.w("PrintLog", "write log to file failed");
                            }
                        }
                    });
                } else {
                    // Each new line cancels the pending flush and restarts the 5 s timer, so a
                    // burst under 1024 characters is written once, 5 s after its last line. The
                    // main thread only times the flush; the flush itself runs on the log thread.
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flush();
                        }
                    }, WRITE_INTERVAL_MILLS);
                }
            }
        });
    }

    /** Writes out the lines still buffered, after those already queued. */
    public void flush() {
        logExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                String log = contentBuffer.toString();
                contentBuffer = new StringBuffer();
                // An empty buffer writes nothing; a timer firing after a size-triggered write
                // finds nothing left.
                if (!log.isEmpty() && !writeLogToFile(log)) {
                    Log.w("PrintLog", "write log to file failed");
                }
            }
        });
    }

    /**
     * Affects only the path; see the note on the field about when to call it.
     */
    public void setDirName(String dirName) {
        this.LOG_DIR_NAME = dirName;
    }
}
