package com.melbebex.www.jcprintersdk.printer;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter.commitData and the print tasks).
 * One committed page: its page data, the copies asked for and the copies still to print.
 */
public class PagePrintTask {
    public final int pageIndex;
    public final Object pageData;
    public final int quantity;
    public int remain;
    public int templateWidth;
    public int templateHeight;
    public byte[] rfid;
    private int quantityProgress;

    public PagePrintTask(int pageIndex, Object pageData, int quantity) {
        this.pageIndex = pageIndex;
        this.pageData = pageData;
        this.quantity = quantity;
        this.remain = quantity;
    }

    /**
     * One copy of this page has been printed.
     */
    public synchronized void decrease() {
        remain--;
        quantityProgress = quantity - remain;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public synchronized int getQuantityProgress() {
        return quantityProgress;
    }

    public synchronized void setQuantityProgress(int quantityProgress) {
        this.quantityProgress = quantityProgress;
        this.remain = quantity - quantityProgress;
    }

    public synchronized boolean isFinish() {
        return remain <= 0;
    }

    @Override
    public String toString() {
        return "PagePrintTask{pageIndex=" + pageIndex + ", quantity=" + quantity + ", remain=" + remain + "}";
    }
}
