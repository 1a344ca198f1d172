/*
 * Parses status bytes from the printer and records them on BluetoothPrinter. read inspects the
 * byte at start and returns how many bytes it used. It returns -1 when a report is incomplete,
 * with size treated as the end index of valid data. Status codes go into printer.lastStatus, and
 * report 0x17 fills printerParamsNext and deviceInfo. Report 6 is the only one that also posts
 * message 268435456.
 */
package app.printer;

import app.support.ByteUtils;
import app.support.IntValue;
import bluetooth.BluetoothUtils;
import bluetooth.PackageReader;

final class StatusParser implements PackageReader.ByteSource {
    private BluetoothPrinter printer;

    StatusParser(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final int read(byte[] bytes, int start, int size) {
        int i;
        switch(bytes[start]) {
            case 27:
                // escape-prefixed report, the next byte selects its kind
                i = start + 2;
                // Every escape report needs at least the escape byte and its kind byte. An unknown
                // kind falls out of the switch and consumes one byte.
                if(i > size) {
                    return -1;
                }

                byte param = bytes[start + 1];
                if (param == 6) {
                    if(start + 4 > size) {
                        return -1;
                    }

                    i = start + 3;
                    // Flag 0x02 takes priority over 0x01 and 0x10. When none of them is set, the
                    // status is reset to 0.
                    if (ByteUtils.hasFlag(bytes[i], 0x02)) {
                        printer.lastStatus = 34;
                    } else if (ByteUtils.hasFlag(bytes[i], 0x01) || ByteUtils.hasFlag(bytes[i], 0x10)) {
                        printer.lastStatus = 35;
                    } else {
                        printer.lastStatus = 0;
                    }
                    printer.sendEmptyMessage(268435456);

                    i = 4;
                    return i;
                }
                if (param == 0x17) {
                    if(start + 9 > size) {
                        return -1;
                    }

                    // Report 0x17 is nine bytes long: DPI comes from bytes 2 and 3 and width from
                    // bytes 5 and 6. The DPI is also copied into deviceInfo.timeout.
                    printer.printerParamsNext.printerDPI = (short) IntValue.combineBytes(bytes[start + 2], bytes[start + 3]);
                    BluetoothUtils.DeviceInfo info = printer.deviceInfo;
                    ExtendedPrinter.PrinterParam params = printer.printerParamsNext;
                    info.timeout = params.printerDPI;
                    params.printerWidth = (short) IntValue.combineBytes(bytes[start + 5], bytes[start + 6]);

                    i = 9;
                    return i;
                }
                if (param == 0x18) {
                    if(start + 3 > size) {
                        return -1;
                    }

                    // payload length is taken from the third byte of the report
                    int len = bytes[start + 2] & 0xFF;
                    // Example: a length byte of 5 needs start + 8 ≤ size and consumes 8 bytes. The
                    // payload is skipped without being read.
                    if(start + 3 + len > size) {
                        return -1;
                    }

                    i = 3 + len;
                    return i;
                }
                break;
            // Each single-byte code sets lastStatus and consumes one byte. Any other byte is
            // skipped one at a time.
            case -30:
                printer.lastStatus = 34;
                i = 1;
                return i;
            case -28:
                printer.lastStatus = 35;
                i = 1;
                return i;
            case -26:
                printer.lastStatus = 35;
                i = 1;
                return i;
            case -25:
                printer.lastStatus = 35;
                i = 1;
                return i;
            case -24:
                printer.lastStatus = 0;
                i = 1;
                return i;
            case -23:
                printer.lastStatus = 12;
                i = 1;
                return i;
            default:
                break;
        }

        return 1;
    }
}
