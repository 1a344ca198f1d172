/*
 * Builds the starting PrinterParam for a printer address, used before a connection or when the
 * printer changes. Only the name, MAC, address type code and the 203 DPI default are filled in.
 * Every other position starts as zero, null or an empty string until the printer's own information
 * replaces it.
 */
package bluetooth.printer.command;

import app.printer.ExtendedPrinter;
import app.printer.Printer;
import app.support.TextUtil;

/**
 * 打印机参数工厂。
 * <br>
 * 连接前（或换了打印机时）按打印机地址生成初始参数，连接后读到的打印机信息再覆盖它们。
 */
public final class ParamFactory {
    /**
     * 打印机未报告分辨率前使用的默认值（与 BluetoothUtils.DeviceInfo 的默认值相同）。
     */
    private static final int DEFAULT_DPI = 203;

    private ParamFactory() {
    }

    /**
     * @param address 打印机地址；null 表示尚无打印机，名称与地址为空字符串。
     */
    public static ExtendedPrinter.PrinterParam createParams(Printer.PrinterAddress address) {
        String name = address == null ? "" : TextUtil.nullToEmpty(address.shownName);
        String mac = address == null ? "" : TextUtil.nullToEmpty(address.macAddress);
        // A null address gives type code 0. Otherwise ConnectionTypeUtil.toCode maps the address
        // type to its code.
        int addrType = address == null ? 0 : ExtendedPrinter.ConnectionTypeUtil.toCode(address.addressType);
        // The positions follow PrinterParam's constructor, so a change to that signature must be
        // mirrored here.
        return new ExtendedPrinter.PrinterParam(0, name, "", "", mac, addrType, DEFAULT_DPI, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, "", "", "", 0, 0, 0, 0);
    }
}
