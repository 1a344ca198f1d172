/*
 * Adapts the B16 info getter to the B18 model. It queries the label type with its own reply header
 * and length, and reports a fixed print mode of 2 without asking the device. For RFID it returns
 * two maps: the inherited first parameter set, and a second set read and parsed through DataSend
 * and DataCheck. The metre counts in that second set are scaled by ten when its default-state flag
 * is 0.
 */
package com.melbebex.www.jcprintersdk.printer.b18;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class B18PrinterInfoGetter extends B16PrinterInfoGetter {

    private static final String TAG = "B18PrinterInfoGetter";

    public B18PrinterInfoGetter(int protocol) {
        super(protocol);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The success header and the value 8 are passed unchanged to DataSend, which parses the
        // reply. The final false is also forwarded as given.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // No command is sent. Mode 2 is the only value B18PrinterInfoSetter.setPrintMode accepts,
        // so the two stay consistent.
        return 2;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String rfidCmdVersion) {
        List<HashMap<String, Object>> parameters = new ArrayList<>();
        // The list order is fixed: the inherited RFID parameters at index 0, then the second
        // query's parsed map at index 1.
        parameters.add(getPrinterRfidParameter(outputStream, inputStream, callback, rfidCmdVersion));
        byte[] result = DataSend.printerRFID2InfoGetterInstructionSend(outputStream, inputStream, callback, false);
        HashMap<String, Object> labelInfoMap = DataCheck.checkPrinterRfidParameter2(result);
        // When the default state is 0, each metre value is multiplied by ten, so 12 becomes 120.
        // The cast unboxes the stored value as an Integer.
        if (labelInfoMap.containsKey("RfidDefaultState")
                && ((int) labelInfoMap.get("RfidDefaultState") == 0)) {

            //将机器最大总纸张米数更正
            if(labelInfoMap.containsKey("RfidAllPaperMetres")){
                labelInfoMap.put("RfidAllPaperMetres", ((int) labelInfoMap.get("RfidAllPaperMetres"))*10);
            }
            if(labelInfoMap.containsKey("RfidUsedPaperMetres")){
                labelInfoMap.put("RfidUsedPaperMetres", ((int) labelInfoMap.get("RfidUsedPaperMetres"))*10);
            }
        }
        parameters.add(labelInfoMap);
        return parameters;
    }
}
