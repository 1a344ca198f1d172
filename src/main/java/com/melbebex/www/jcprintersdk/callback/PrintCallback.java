/*
 * Receives a print job's progress per page and per copy, completed pages, free buffer, ribbon
 * used, errors (optionally with print state) and cancel, pause and resume results.
 */
package com.melbebex.www.jcprintersdk.callback;

import java.util.HashMap;

/**
 * 打印任务回调
 */
public interface PrintCallback {
    void onPrintProgress(int progress);

    void onPrintProgress(int progress, HashMap<String, Object> info);

    void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> info);

    void onPrintPageCompleted(int pageIndex);

    void onBufferFree(int pageIndex, int bufferSize);

    void onRibbonUsed(double usedRibbon);

    void onError(int errorCode);

    void onError(int errorCode, int printState);

    void onConcelJob(boolean isSuccess);

    void onPause(boolean isSuccess);

    void onResume(boolean isSuccess);

    void onPageNumberReceivingTimeout();
}
