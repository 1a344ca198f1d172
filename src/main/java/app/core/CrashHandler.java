/*
 * Uncaught-exception handler that installs itself as the process default when constructed. It
 * appends each uncaught throwable's toString to a crash_handler file in the external cache
 * directory, then forwards the throwable to the handler that was the default before it.
 */
package app.core;

import android.content.Context;

import app.cyvario.PrivacyFile;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;

    /**
     * The previous default, kept so that crashes still reach it after logging.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {

        this.context = context;

        //获取系统默认的异常处理器
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            //将当前实例设为系统默认的异常处理器
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            PrivacyFile file = new PrivacyFile(context.getExternalCacheDir(), "crash_handler");
            if (!file.exists()) {
                file.createNewFile();
            }
            FilesKt.appendText(file, throwable.toString(), Charsets.UTF_8);
        } catch (Throwable thrown) {
            // A failure while writing is rethrown unchanged; the finally block still forwards the
            // original throwable before that rethrow propagates.
            throw sneakyThrow(thrown);
        } finally {
            // Skipped when no previous handler existed, or when the saved handler is itself the
            // current default.
            if (defaultHandler != null && defaultHandler != Thread.getDefaultUncaughtExceptionHandler()) {
                //如果用户没有处理则让系统默认的异常处理器来处理
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable, checked or
        // not; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
