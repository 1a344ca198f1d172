package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (D11PrintTask, FustPrintTask): frames
 * built to compare the printer's replies against.
 */
public class DataGenerator {

    /** The printer's error frame (55 55 DB 01 code check AA AA) for error code i. */
    public static byte[] generateAbnormalResponse(int i) {
        return DataSend.frame(Constant.PRINTER_STATUS_ERROR_HEAD[2], (byte) i);
    }
}
