/*
 * Holds one process-wide flag, true at start, that both heartbeat loops read each cycle to decide
 * whether to probe the printer. getInstance creates the instance lazily under a lock.
 */
package com.melbebex.www.jcprintersdk.heartbeatutil;

public class HeartBeatConstant {
    private static final String TAG = "HeartBeatConstant";
    private static HeartBeatConstant INSTANCE;
    private volatile boolean isBeat = true;

    public static synchronized HeartBeatConstant getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HeartBeatConstant();
        }

        return INSTANCE;
    }

    public boolean isBeat() {
        return isBeat;
    }

    public void setBeat(boolean beat) {
        isBeat = beat;
    }
}
