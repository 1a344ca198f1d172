package com.melbebex.www.jcprintersdk.printer;

import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

/**
 * Part of the JC printer SDK that the tree lacked; written from its subclasses (B3SPrintNewTask, B16NewPrintTask,
 * B32NewPrintTask, B21C2BNewPrintTask) and its twin ProtocolV3PrinterTask.
 * Printers of protocol 2 report progress as a page counter that the task polls (waitProgress).
 */
public abstract class ProtocolV2PrinterTask extends IxlebexPrinterTask {
    protected volatile int lastPage = 0;
    protected int emptyCount = 0;
    protected int mTotalQuantityOfPrints;

    /**
     * Polls the printer's page counter; the protocol 2 models that print through it override this.
     * By default there is nothing to wait for.
     */
    protected boolean waitProgress() {
        return false;
    }

    /**
     * Index of the first occurrence of match in the whole of source, or -1.
     */
    public static int getByteIndexOf(byte[] source, byte[] match) {
        return DataResloveUtil.getByteIndexOf(source, match);
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }
}
