// Stand-in for a Dothantech (Detong) label printer at the far end of the Bluetooth serial socket the printer engine
// app.printer.BluetoothPrinter opens: a plain device that reads the engine's packets ([1F|1E] code length data, the
// length in one byte below C0, else two bytes with the top bits set; bluetooth.printer.command.Command), the raw
// ESC J n feed and FF, and the raster packets 43 (header, then length and data), 44/45 (length, packed rows) and
// 46 (two bytes); it answers the queries the engine makes while connecting: 112 status (ready), 119 free buffer,
// 113 resolution (203 dpi), 114 print width (384 dots), 121 name, 122 firmware version; 40 ends a printed page.
package stubprinter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DothanLabelPrinter extends SerialDevice {
    private final String name;
    /** Pages printed. */
    public volatile int pages;

    public DothanLabelPrinter(String name) {
        this.name = name;
    }

    @Override
    public void serve(InputStream fromHost, OutputStream toHost) {
        DataInputStream in = new DataInputStream(fromHost);
        try {
            while (!stopped) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                if (b == 0x1B) {
                    in.read();
                    in.read();
                    continue;
                }
                if (b != 0x1F && b != 0x1E) {
                    continue;
                }
                int code = in.read();
                if (code == 46) {
                    in.readShort();
                    continue;
                }
                if (code == 43) {
                    readLength(in);
                    in.skipBytes(readLength(in));
                    continue;
                }
                if (code == 44 || code == 45) {
                    int length = readLength(in);
                    in.skipBytes((5 * length + 7) / 8);
                    continue;
                }
                byte[] data = new byte[readLength(in)];
                in.readFully(data);
                reply(toHost, answer(code));
            }
        } catch (IOException e) {
            // the link was closed
        }
    }

    private byte[] answer(int code) {
        switch (code) {
            case 112:
                return new byte[]{0x1F, 112, 1, 0};
            case 119:
                return new byte[]{0x1F, 119, 2, 0, 100};
            case 113:
                return new byte[]{0x1F, 113, 2, 0, (byte) 203};
            case 114:
                return new byte[]{0x1F, 114, 2, 1, (byte) 128};
            case 121:
                byte[] text = name.getBytes();
                byte[] reply = new byte[text.length + 4];
                reply[0] = 0x1F;
                reply[1] = 121;
                reply[2] = (byte) (text.length + 1);
                System.arraycopy(text, 0, reply, 3, text.length);
                return reply;
            case 122:
                return new byte[]{0x1F, 122, 1, 0x21};
            case 40:
                pages++;
                return null;
            default:
                return null;
        }
    }

    private static int readLength(DataInputStream in) throws IOException {
        int b = in.read();
        return b < 0xC0 ? b : ((b & 0x3F) << 8) | in.read();
    }
}
