package com.melbebex.www.jcprintersdk.printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B32PrintTask.byteToProgress): one frame
 * of the SPP protocol (55 55 command length content check AA AA, see DataSend) cut out of a received buffer.
 */
public class IxlebexFrame {
    public byte commandWord;
    public byte[] content;

    /** Every whole frame in data, in order; bytes outside frames and frames cut short are skipped. */
    public static List<IxlebexFrame> fetchFrames(byte[] data) {
        List<IxlebexFrame> frames = new ArrayList<>();
        int i = 0;
        while (data != null && i + 6 < data.length) {
            int length = data[i + 3] & 0xFF;
            if (data[i] == 0x55 && data[i + 1] == 0x55 && i + 7 + length <= data.length
                    && data[i + 5 + length] == (byte) 0xAA && data[i + 6 + length] == (byte) 0xAA) {
                IxlebexFrame frame = new IxlebexFrame();
                frame.commandWord = data[i + 2];
                frame.content = Arrays.copyOfRange(data, i + 4, i + 4 + length);
                frames.add(frame);
                i += 7 + length;
            } else {
                i++;
            }
        }
        return frames;
    }
}
