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

    /**
     * The request that opens a firmware (or, with isMainControlPanel, main-board) transfer: command 0x80, whose reply
     * is the printer's REQUEST_CRC (0x90), carrying the update file's name; null for a blank name.
     */
    public static byte[] generateUpdateFirmwareInstruction(boolean isMainControlPanel, String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return null;
        }
        byte[] name = fileName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] data = new byte[name.length + 1];
        data[0] = (byte) (isMainControlPanel ? 2 : 1);
        System.arraycopy(name, 0, data, 1, name.length);
        return generateIndexedFrame(0x80, 0, data);
    }

    /** A frame of the update transfer: 55 55 cmd index(2) length data check AA AA, as Constant's 0x9D frames show. */
    public static byte[] generateIndexedFrame(int cmd, int index, byte[] data) {
        byte[] bytes = new byte[data.length + 9];
        bytes[0] = 0x55;
        bytes[1] = 0x55;
        bytes[2] = (byte) cmd;
        bytes[3] = (byte) (index >> 8);
        bytes[4] = (byte) index;
        bytes[5] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 6, data.length);
        byte check = 0;
        for (int i = 2; i < data.length + 6; i++) {
            check ^= bytes[i];
        }
        bytes[data.length + 6] = check;
        bytes[data.length + 7] = (byte) 0xAA;
        bytes[data.length + 8] = (byte) 0xAA;
        return bytes;
    }
}
