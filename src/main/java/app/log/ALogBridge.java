/*
 * isAvailable must run before print does anything. print only reads the cached flag, which stays
 * false until the first isAvailable call has probed the class.
 */
package app.log;

import com.aliyun.alink.linksdk.tools.ALog;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards log calls to ALog when that class is on the classpath.
 */
public class ALogBridge {

    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static boolean available = false;

    /**
     * compareAndSet lets only the first call probe the class. synchronized makes later callers
     * wait until that probe has written available, so none reads a stale false.
     */
    public static synchronized boolean isAvailable() {
        if (initialized.compareAndSet(false, true)) {
            available = isClassPresent("com.aliyun.alink.linksdk.tools.ALog");
        }
        return available;
    }

    public static void print(int level, String tag, String msg) {
        // Levels outside 2..7 are dropped, and the level is narrowed to a byte before being passed
        // to llog.
        if (available && level >= 2 && level <= 7) {
            try {
                byte debugLevel = ALog.LEVEL_DEBUG;
                ALog.class
                        .getMethod("llog", new Class[]{byte.class, String.class, String.class})
                        .invoke(null, new Object[]{Byte.valueOf((byte) level), tag, msg});
            } catch (NoSuchMethodException e) {
                // Reflection failures are printed and swallowed rather than passed to the caller.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
