package com.melbebex.www.jcprintersdk.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具
 */
public class ThreadUtil {

    public static ThreadPoolExecutor getSingleThreadPool() {
        return getSingleThreadPool("JCPrinter");
    }

    /**
     * One worker thread, named after its use, running the submitted tasks in order.
     */
    public static ThreadPoolExecutor getSingleThreadPool(final String name) {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
