/*
 * Checks how FileLogOutput writes the printer SDK's log under printlog in the app's external files
 * folder, one file per day named by LOG_FILE_FORMAT. The private log executor is reached by
 * reflection; empty tasks queued on it wait for earlier log work, and a blocking task holds it
 * busy. One test shows a write waits for a flush timed on the main looper and done on the log
 * thread; the other makes an old file undeletable with chattr and checks today's lines still
 * arrive.
 */
package com.melbebex.www.jcprintersdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import start.AppRunner;

/** The printer SDK's log file: lines are written on the log thread, one file a day, old files pruned to the limits. */
@RunWith(AppRunner.class)
public class FileLogOutputTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File dir = new File(context.getExternalFilesDir(null), "printlog");
    /**
     * Built from the current date, to match the file the logger writes to today.
     */
    private final File today = new File(dir, FileLogOutput.LOG_FILE_FORMAT.format(new Date()) + ".log");

    private static ExecutorService logThread(FileLogOutput output) throws Exception {
        Field field = FileLogOutput.class.getDeclaredField("logExecutorService");
        field.setAccessible(true);
        // The tests only submit to this executor and never shut it down.
        return (ExecutorService) field.get(output);
    }

    private String todaysLines() throws Exception {
        // A missing file reads as empty, so checks before the first write need no existence test.
        return today.exists() ? new String(Files.readAllBytes(today.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void aShortBurstIsWrittenFiveSecondsLaterOnTheLogThread() throws Exception {
        FileLogOutput output = new FileLogOutput(context);
        ExecutorService logThread = logThread(output);
        output.print("INFO", "printer connected");
        // Waiting on an empty task lets the print's work finish on the log thread before the
        // blocking task is queued.
        logThread.submit(() -> { }).get();
        CountDownLatch busy = new CountDownLatch(1);
        // The latch holds the log thread until countDown, so a flush handed to it meanwhile waits
        // behind it.
        logThread.submit(() -> { busy.await(); return null; });

        // The log thread is busy: the main thread only times the flush and touches neither the buffer nor the file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", todaysLines());
        busy.countDown();
        logThread.submit(() -> { }).get();
        // After the release and one more empty task the line is in the file, ended by a newline.
        assertEquals("printer connected\n", todaysLines());
    }

    @Test
    public void anOldLogThatCannotBeDeletedLeavesTodaysLinesAndTheWriteEnds() throws Exception {
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File old = new File(dir, "2020-01-01.log");
        try (RandomAccessFile file = new RandomAccessFile(old, "rw")) {
            // 11 × 1024 × 1024 = 11534336 bytes, set as a length without writing content.
            file.setLength(11 * 1024 * 1024);
        }
        // Made undeletable, as a file the system refuses to remove.
        assertTrue(chattr("+i", old));
        try {
            FileLogOutput output = new FileLogOutput(context);
            output.print("INFO", "printer connected");
            output.flush();
            output.print("INFO", "label printed");
            output.flush();
            // Twenty seconds bound the wait: both writes must be done by then, with the old file
            // still in place.
            logThread(output).submit(() -> { }).get(20, TimeUnit.SECONDS);
            assertTrue(old.exists());
            assertEquals("printer connected\nlabel printed\n", todaysLines());
        } finally {
            chattr("-i", old);
            // The flag is cleared first because the file cannot be deleted while it is immutable.
            old.delete();
        }
    }

    /**
     * Runs the system chattr and counts only exit status 0 as success; setting the flag needs
     * privileges the process may lack, and a missing command throws IOException and gives false,
     * so the caller's assertion fails instead of the test erroring.
     */
    private static boolean chattr(String flag, File file) throws Exception {
        try {
            return new ProcessBuilder("chattr", flag, file.getPath()).start().waitFor() == 0;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
