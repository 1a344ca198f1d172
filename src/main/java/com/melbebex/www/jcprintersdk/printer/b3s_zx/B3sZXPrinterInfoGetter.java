/*
 * Reads identity and status data from this printer family by sending queries over the given
 * streams and parsing the replies. Each String query maps the reply to a code: "-3" means the
 * printer does not support it, "-2" means it is busy, and "-1" means the expected reply header was
 * not found. Otherwise the parsed value is returned. The serial-number query depends on
 * JCPrinter.sPrinterInfo already holding the firmware version, so printer information has to be
 * fetched before it.
 */
package com.melbebex.www.jcprintersdk.printer.b3s_zx;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;

public class B3sZXPrinterInfoGetter extends B3sPrinterInfoGetter {


    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] bytes = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        // "Not supported" is checked before "busy", so a reply that contains both markers is
        // reported as -3.
        if (DataCheck.isContainData(bytes, Constant.PRINTER_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        } else if (DataCheck.isContainData(bytes, Constant.PRINTER_IS_BUSY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        // Only a reply with neither marker is parsed into full printer information.
        return DataCheck.checkPrinterInformation(bytes, false);
    }


    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Firmware versions below 2 return "-3" without sending anything to the printer.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2) {
            return "-3";
        }
        byte[] printerSn = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callback, false);
        if (DataCheck.isContainData(printerSn, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        // Strips the success header. A reply without that header gives null, which becomes "-1".
        byte[] containHeadSn = DataCheck.parseContainHeadData(printerSn, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (containHeadSn == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSn(containHeadSn, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Unlike the other queries, the hardware version reply is not checked for "not supported"
        // or "busy" markers. Any reply without the success header gives "-1".
        byte[] bytes = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callback, false);
        byte[] containHeadHardWareVersion = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        if (containHeadHardWareVersion == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(containHeadHardWareVersion, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] bytes = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callback, false);
        if (DataCheck.isContainData(bytes, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        // The busy check runs only after the not-supported check has failed.
        if (DataCheck.isContainData(bytes, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] containMacData = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
        if (containMacData == null) {
            return "-1";
        }
        // Only the part of the reply that follows the success header is parsed as the address.
        return DataCheck.checkPrinterMacAddress(containMacData);
    }

}
