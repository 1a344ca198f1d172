package com.melbebex.www.jcprintersdk.printer.b21wifi;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21WiFiPrintTask.generatePageData) and
 * BitmapUtil (the SPP form of the same rows): a page of packed dots (bytesPerRow bytes a row, 8 dots a byte) to the
 * Wi-Fi line frames, in packets of 200 rows (the printer confirms each full packet). A row with dots is a print-row
 * frame (0x85: row number, black dots in each third of the row, repeat 1, the row's bytes); a blank row is a
 * blank-rows frame (0x84: row number, count 1). Each frame has the Wi-Fi head and the phone's IP octet
 * (InstructionSetWiFi).
 */
public class B21WiFiBitmapUtil {
    private static final int ROWS_PER_PACKET = 200;

    public static List<List<List<Byte>>> getPacketData(byte[] bytes, int bytesPerRow, int rows) {
        List<List<List<Byte>>> packets = new ArrayList<>();
        List<List<Byte>> packet = new ArrayList<>();
        for (int y = 0; y < rows; y++) {
            if (packet.size() == ROWS_PER_PACKET) {
                packets.add(packet);
                packet = new ArrayList<>();
            }
            int[] thirds = new int[3];
            byte[] data = new byte[6 + bytesPerRow];
            for (int x = 0; x < bytesPerRow * 8; x++) {
                int index = y * bytesPerRow + x / 8;
                if (index < bytes.length && (bytes[index] & (0x80 >> (x % 8))) != 0) {
                    thirds[Math.min(2, x * 3 / (bytesPerRow * 8))]++;
                }
            }
            byte[] frame;
            if (thirds[0] + thirds[1] + thirds[2] == 0) {
                frame = DataSend.frame(0x84, (byte) (y >> 8), (byte) y, (byte) 1);
            } else {
                data[0] = (byte) (y >> 8);
                data[1] = (byte) y;
                for (int i = 0; i < 3; i++) {
                    data[2 + i] = (byte) Math.min(255, thirds[i]);
                }
                data[5] = 1;
                System.arraycopy(bytes, y * bytesPerRow, data, 6, Math.min(bytesPerRow, bytes.length - y * bytesPerRow));
                frame = DataSend.frame(0x85, data);
            }
            frame[0] = InstructionSetWiFi.FRAME_HEADER;
            frame[1] = InstructionSetWiFi.FRAME_HEADER_TAIL;
            List<Byte> line = new ArrayList<>();
            for (byte b : InstructionSetWiFi.insertIpData(frame, InstructionSetWiFi.getInstance().getIpByte())) {
                line.add(b);
            }
            packet.add(line);
        }
        if (!packet.isEmpty()) {
            packets.add(packet);
        }
        return packets;
    }
}
