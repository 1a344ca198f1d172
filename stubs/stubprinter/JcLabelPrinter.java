// Stand-in for a JC label printer (B3S family) at the far end of the Bluetooth serial (SPP) socket the printer SDK
// opens (JCPrinter.openPrinterByAddress -> BluetoothDeviceAttributes): a plain device that reads the SDK's frames
// (55 55 cmd len data check AA AA, check = XOR of cmd, len and data; Constant.java) and answers as Constant's pairs
// say: connect C1 -> C2 (protocol byte), parameter read 40 n -> 40+n, setters cmd -> cmd+0x10 with 01, start print
// 01 -> 02, page start 03 -> 04, a line report (D3 03) after every 200 rows of 0x85/0x84 line frames, end page
// E3 -> E4 (one label printed), end job F3 -> F4, cancel DA -> D0, heartbeat DC -> DD (cover, battery, paper, RFID).
// A frame with a wrong check is not answered.
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JcLabelPrinter extends SerialDevice {
    private static final int ROWS_PER_REPORT = 200;

    private final int type;
    private final int protocol;
    /** Commands received, in order. */
    public final List<Integer> commands = Collections.synchronizedList(new ArrayList<>());
    /** Frames whose check byte was wrong. */
    public volatile int badFrames;
    /** Labels printed (each end of page of a running job). */
    public volatile int labelsPrinted;
    /** Density and label type last set. */
    public volatile int density = 3, labelType = 1;
    private int rowsOfPage;

    /** type: the model code the type query answers (256 = B3S); protocol: 1 Bluetooth 2.0, 2 new, 3 V3. */
    public JcLabelPrinter(int type, int protocol) {
        this.type = type;
        this.protocol = protocol;
    }

    @Override
    public void serve(InputStream fromHost, OutputStream toHost) {
        DataInputStream in = new DataInputStream(fromHost);
        int previous = -1;
        while (!stopped) {
            try {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                if (previous != 0x55 || b != 0x55) {
                    previous = b;
                    continue;
                }
                previous = -1;
                int cmd = in.readUnsignedByte();
                int length = in.readUnsignedByte();
                byte[] data = new byte[length];
                in.readFully(data);
                int check = in.readUnsignedByte();
                in.readUnsignedByte();
                in.readUnsignedByte();
                int expected = cmd ^ length;
                for (byte d : data) {
                    expected ^= d & 0xFF;
                }
                if ((expected & 0xFF) != check) {
                    badFrames++;
                    continue;
                }
                commands.add(cmd);
                reply(toHost, answer(cmd, data));
            } catch (IOException e) {
                // A piped link reports its writing thread gone between jobs; the link itself stays.
                if (stopped) {
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }

    private byte[] answer(int cmd, byte[] data) {
        switch (cmd) {
            case 0xC1:
                return frame(0xC2, protocol);
            case 0x40:
                return parameter(data.length > 0 ? data[0] & 0xFF : 0);
            case 0xC3:
                return frame(0xC4, 1);
            case 0xDC:
                return frame(0xDD, 0, 0, 4, 0, 0);
            case 0xA3:
                return frame(0xB3, labelsPrinted >> 8, labelsPrinted, 0, 0);
            case 0x01:
                return frame(0x02, 1);
            case 0x03:
                rowsOfPage = 0;
                return frame(0x04, 1);
            case 0x84:
                return rows(data.length > 2 ? data[2] & 0xFF : 0);
            case 0x85:
                return rows(data.length > 5 ? data[5] & 0xFF : 1);
            case 0xE3:
                labelsPrinted++;
                return frame(0xE4, 1);
            case 0xF3:
                return frame(0xF4, 1);
            case 0xDA:
                return frame(0xD0, 1);
            default:
                if (cmd >= 0x10 && cmd < 0x30) {
                    if (cmd == 0x21 && data.length > 0) {
                        density = data[0];
                    } else if (cmd == 0x23 && data.length > 0) {
                        labelType = data[0];
                    }
                    return frame(cmd + 0x10, 1);
                }
                return null;
        }
    }

    /** Parameter n of the read command (GET_PARAMETER_COMMAND_WORD: 1 density ... 8 type ... 9 battery). */
    private byte[] parameter(int n) {
        switch (n) {
            case 1:
                return frame(0x41, density);
            case 3:
                return frame(0x43, labelType);
            case 8:
                return frame(0x48, type >> 8, type);
            case 9:
                return frame(0x49, 4);
            case 12:
            case 13:
                return frame(0x40 + n, 1, 0);
            default:
                return frame(0x40 + n, 1);
        }
    }

    private byte[] rows(int count) {
        int before = rowsOfPage;
        rowsOfPage += count;
        if (rowsOfPage / ROWS_PER_REPORT > before / ROWS_PER_REPORT) {
            int reported = rowsOfPage / ROWS_PER_REPORT * ROWS_PER_REPORT;
            return frame(0xD3, reported >> 8, reported, 1);
        }
        return null;
    }

    /** One reply frame. */
    public static byte[] frame(int cmd, int... data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(0x55);
        bytes.write(0x55);
        bytes.write(cmd);
        bytes.write(data.length);
        int check = cmd ^ data.length;
        for (int d : data) {
            bytes.write(d);
            check ^= d & 0xFF;
        }
        bytes.write(check);
        bytes.write(0xAA);
        bytes.write(0xAA);
        return bytes.toByteArray();
    }
}
