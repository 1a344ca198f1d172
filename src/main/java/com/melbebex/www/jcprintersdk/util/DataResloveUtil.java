package com.melbebex.www.jcprintersdk.util;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers.
 */
public class DataResloveUtil {
    /**
     * Index of the first occurrence of head in data, or -1.
     */
    public static int getByteIndexOf(byte[] data, byte[] head) {
        if (data == null || head == null || head.length == 0) {
            return -1;
        }
        for (int i = 0; i + head.length <= data.length; i++) {
            int j = 0;
            while (j < head.length && data[i + j] == head[j]) {
                j++;
            }
            if (j == head.length) {
                return i;
            }
        }
        return -1;
    }
}
