package com.melbebex.www.jcprintersdk.bean;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (DataCheck.printingHistoryData and the
 * model getters' history lists): one printed label the printer remembers, as the data of its history frame.
 */
public class PrintingHistoryData {
    private final byte[] data;

    public PrintingHistoryData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
