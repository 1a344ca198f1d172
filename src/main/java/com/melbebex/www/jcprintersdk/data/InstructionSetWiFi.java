/*
 * Builds the byte frames sent to the printer over Wi-Fi and the short prefixes that match the
 * first bytes of its replies. Frames start with FRAME_HEADER and FRAME_HEADER_TAIL. The frames
 * built here end with two FRAME_END bytes, with an XOR checksum just before them.
 * bytesDataProcessing inserts the last byte of the device's IP address after the header and folds
 * it into that checksum. generateData only stamps the markers, and a few methods place the IP byte
 * themselves. That byte is a static field set by setIpEnd, which getInstance calls once, when it
 * first creates the singleton.
 */
package com.melbebex.www.jcprintersdk.data;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.util.WifiSupport;

/**
 * wifi
 */
public class InstructionSetWiFi {
    /**
     * The first two values equal FRAME_HEADER and FRAME_HEADER_TAIL, followed by a command byte,
     * the same shape as the prefixes returned by the ...Head methods.
     */
    public static final byte[] ISERROR_HEAD = {87, 70, -37};
    public static final byte[] GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER = {87, 70, 98};
    /**
     * Unlike the other prefixes this one has four bytes, so it also pins the byte after the
     * command.
     */
    public static final byte[] GET_HISTORY_PRINTING_RETURN_PASS_HEADER = {87, 70, 99, 1};
    public static final byte FRAME_HEADER = 87;
    public static final byte FRAME_HEADER_TAIL = 70;
    /**
     * Both end constants hold -86, and every whole frame here ends with it twice.
     */
    public static final byte FRAME_END = -86;
    public static final byte FRAME_END_TAIL = -86;

    /**
     * Static, so every instance and frame shares it. It keeps the value read on the first
     * getInstance until setIpEnd is called again, and is -1 when no address was found.
     */
    private static byte ipByte;
    private static InstructionSetWiFi singleton = null;

    //singleton
    public static InstructionSetWiFi getInstance() {
        // setIpEnd runs only here, when the instance is created, so a later network change reaches
        // the frames only through an explicit setIpEnd call.
        if (singleton == null) {
            singleton = new InstructionSetWiFi();
            singleton.setIpEnd();
        }
        return singleton;
    }

    private InstructionSetWiFi() {
    }

    /**
     * Returns a copy of source whose first two and last two bytes are overwritten with the frame
     * markers, leaving the bytes between them as given. Source needs at least two bytes or the
     * indexing fails.
     */
    private byte[] generateData(byte[] source) {
        int length = source.length;
        byte[] result = new byte[length];
        System.arraycopy(source, 0, result, 0, length);
        result[0] = FRAME_HEADER;
        result[1] = FRAME_HEADER_TAIL;
        result[length - 2] = FRAME_END;
        result[length - 1] = FRAME_END_TAIL;
        return result;
    }

    /**
     * Returns an array one byte longer, with ipByte2 at index 2 and everything from the old index
     * 2 on shifted right by one. Example: {h,t,c,1,v,k,e,e} becomes {h,t,ip,c,1,v,k^ip,e,e}.
     * Source needs at least two bytes for the copy lengths to be valid.
     */
    public static byte[] insertIpData(byte[] source, byte ipByte2) {
        int length = source.length;
        byte[] result = new byte[length + 1];
        System.arraycopy(source, 0, result, 0, 2);
        result[2] = ipByte2;

        System.arraycopy(source, 2, result, 3, source.length - 2);

        // After the shift, index length-3 holds the old checksum, so XORing the IP byte in makes
        // the checksum cover the inserted byte too.
        result[result.length - 3] ^= ipByte2;
        return result;
    }

    /**
     * 设置ip地址进行的1字节ip按位异或校验和处理*
     */


    byte[] bytesDataProcessing(byte[] source){
        int length = source.length;
        byte[] result = new byte[length];
        System.arraycopy(source, 0, result, 0, length);
        // Read at call time from the shared static field, so it reflects the latest setIpEnd.
        byte ipEnd = getIpEndByte();
        // The marker writes that follow stamp the header and trailer of the longer array, so those
        // four bytes are fixed whatever source held there.
        result = InstructionSetWiFi.insertIpData(result, ipEnd);
        result[0] = FRAME_HEADER;
        result[1] = FRAME_HEADER_TAIL;
        result[result.length - 2] = FRAME_END;
        result[result.length - 1] = FRAME_END_TAIL;
        return result;
    }


    /**
     * 断开连接
     */
    public byte[] Disconnect() {
        // generateData adds no IP byte, unlike the commands built through bytesDataProcessing such
        // as startPrint.
        return generateData(Constant.DISCONNECT);
    }


    /**
     * 引导成功指令
     */
    public byte[] connected() {
        return generateData(Constant.CONNECTED);
    }


    /**
     * 打开wifi模式
     */
    byte[] connect() {
        return bytesDataProcessing(Constant.CONNECT);
    }


    /**
     * 打开打印机
     */
    byte[] startPrint() {
        return bytesDataProcessing(Constant.START_PRINT);
    }

    /**
     * 关闭打印机
     */
    byte[] endPrint() {
        return bytesDataProcessing(Constant.END_PRINT);
    }

    /**
     * 开始页打印
     */
    byte[] startPagePrint() {
        return bytesDataProcessing(Constant.START_PAGE_PRINT);
    }

    /**
     * 结束页打印
     */
    byte[] endPagePrint() {
        return bytesDataProcessing(Constant.END_PAGE_PRINT);
    }

    /**
     * 允许打印
     */
    byte[] allowStartPrint() {
        return generateData(Constant.ALLOW_START_PRINT);
    }

    /**
     * 不允许打印
     */
    byte[] refuseStartPrint() {
        return generateData(Constant.REFUSE_START_PRINT);
    }

    /**
     * 允许结束打印
     */
    byte[] allowEndPrint() {
        return generateData(Constant.ALLOW_END_PRINT);
    }

    /**
     * 不允许结束打印
     */
    byte[] refuseEndPrint() {
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }

    /**
     * 允许页打印
     */
    byte[] allowPagePrint() {
        return generateData(Constant.ALLOW_PAGE_PRINT);
    }

    /**
     * 不允许页打印
     */
    byte[] refusePagePrint() {
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }

    /**
     * 允许结束页打印
     */
    byte[] allowEndPagePrint() {
        return generateData(Constant.ALLOW_END_PAGE_PRINT);
    }

    /**
     * 不允许结束页打印
     */
    byte[] refuseEndPagePrint() {
        return generateData(Constant.REFUSE_PAGE_PRINT);
    }


    /**
     * 矫正成功
     */
    byte[] calibrationSuccess() {
        return generateData(Constant.CALIBRATION_SUCCESS);
    }

    /**
     * 矫正失败
     */
    byte[] calibrationFail() {
        return generateData(Constant.CALIBRATION_FAIL);
    }

    /**
     * 获取RFID参数设置请求
     */
    byte[] getQueryRfidParameter() {
        return bytesDataProcessing(Constant.QUERY_RFID_PARAMETER);
    }

    /**
     * 设置标签类型
     */
    byte[] settingLabelType(int type) {
        // createModeBytes yields {markers, 0x23, 1, type, 1^type^0x23, end, end}, so for type 2
        // the checksum is 0x20. bytesDataProcessing then inserts the IP byte and XORs it in: with
        // an IP byte of 5 the checksum becomes 0x25.
        return bytesDataProcessing(createModeBytes(type, (byte) 0x23));
    }

    /**
     * 定位校准指令
     */
    byte[] positioningCalibration() {
        return bytesDataProcessing(Constant.POSITIONING_CALIBRATION);
    }

    /**
     * 打印机是否空闲
     */
    byte[] getPrinterQueryFree() {
        return bytesDataProcessing(Constant.PRINTER_FREE);
    }

    /**
     * 发送页指令信息*
     */
    public byte[] receivedPageHeight() {
        return generateData(Constant.RECEIVED_PAGE_HEIGHT);
    }

    /**
     * 发送页数量信息*
     */
    public byte[] receivedPrintQuantity() {
        return generateData(Constant.RECEIVED_PRINT_QUANTITY);
    }

    /**
     * rfid参数设置不支持指令
     */
    byte[] illegalRfidParameter() {
        return generateData(Constant.ILLEGAL_RFID_PARAMETER);
    }

    /**
     * 0x21指令，含ip地址一字节异或校验
     */
    byte[] setInstructions(int quantity) {
        // The byte cast below keeps only the low eight bits, so a count of 300 goes out as 44.
        if (quantity < 0) {
            quantity += 256;
        }
        // This frame is assembled whole with the IP byte already at index 2, so its checksum XORs
        // IP, command, length and count directly. With IP byte 10 and count 3 it is 10^0x21^1^3 =
        // 0x29.
        byte ip = ipByte;
        byte count = (byte) quantity;
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, ip, 0x21, 1, count, (byte) (ip ^ 0x21 ^ 1 ^ count),
                FRAME_END, FRAME_END_TAIL};
    }

    /**
     * Builds a command 0x13 frame with length 2, payload cd1 and cd2, and a zero checksum to be
     * filled in below.
     */
    byte[] setPageHeight(byte cd1, byte cd2) {
        byte[] data = new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0x13, 0x02, cd1, cd2, 0x00, (byte) -86,
                (byte) -86};
        // 0x11 equals 0x13 ^ 0x02, so this sets the checksum to command ^ length ^ cd1 ^ cd2.
        // bytesDataProcessing then adds the IP byte to it.
        data[data.length - 3] ^= ((cd1 ^ 0x11) ^ cd2);

        return bytesDataProcessing(data);
    }

    /**
     * 设置自动关机时间
     */
    byte[] setShutDownTime(int time) {
        return bytesDataProcessing(createModeBytes(time, (byte) 0x27));
    }

    /**
     * Eight-byte single-value frame: markers, frameHeader in the command position, length 1, time
     * as the value, checksum 1 ^ time ^ frameHeader, then the end bytes. time is cast to a byte,
     * so only its low eight bits are sent.
     */
    private byte[] createModeBytes(int time, byte frameHeader) {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, frameHeader, 1, (byte) time, (byte) (1 ^ time ^ frameHeader), FRAME_END, FRAME_END_TAIL};
    }

    /**
     * 打印机复位指令
     */
    public byte[] setPrinterReset() {
        byte ip = ipByte;
        // The checksum is just ip ^ 0x28 because the length byte 1 and the value 1 cancel under
        // XOR.
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, ip, 0x28, 1, 1, (byte) (ip ^ 0x28), FRAME_END,
                FRAME_END_TAIL};
    }

    /**
     * 设置自动关机时间确定指令
     */
    byte[] setAutoShutDownTimeSuccess() {
        return generateData(Constant.SET_AUTO_SHUT_DOWN_TIME_SUCCESS);
    }

    /**
     * 设置复位校准指令
     */
    byte[] setResetSuccess() {
        return generateData(Constant.SET_RESET_SUCCESS);
    }

    /**
     * 设置复位校准拒绝指令
     */
    byte[] setResetRefuse() {
        return generateData(Constant.SET_RESET_REFUSE);
    }

    /**
     * 设置浓度成功指令
     */
    byte[] setPrinterDensitySuccess() {
        return generateData(Constant.SET_PRINT_DENSITY_SUCCESS);
    }

    /**
     * 设置浓度拒绝指令
     */
    byte[] setPrinterDensityRefuse() {
        return generateData(Constant.SET_PRINT_DENSITY_REFUSE);
    }

    /**
     * 设置标签类型成功指令
     */
    byte[] setLabelTypeSuccess() {
        return generateData(Constant.SET_LABEL_TYPE_SUCCESS);
    }

    /**
     * 设置标签类型拒绝指令
     */
    byte[] setLabelTypeRefuse() {
        return generateData(Constant.SET_LABEL_TYPE_REFUSE);
    }

    /**
     * 打印机空闲
     */
    byte[] getPrinterIsFree() {
        return generateData(Constant.PRINTER_IS_FREE);
    }

    /**
     * 获取打印机浓度设置成功返回头
     */
    public byte[] getPrinterDensitySuccessHead() {
        // Only the two header bytes plus a command byte, with no IP byte or trailer, so it matches
        // the start of any frame carrying that command.
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x41};
    }

    /**
     * 获取打印机是否支持指令
     */
    public byte[] getprinterNotSupported() {
        return generateData(Constant.PRINTER_NOT_SUPPORTED);
    }

    /**
     * 获取打印机是否忙碌
     */
    public byte[] getPrinterIsBusy() {
        return generateData(Constant.PRINTER_IS_BUSY);
    }

    /**
     * 获取打印机标签类型设置成功返回头
     */
    public byte[] getPrinterLabelTypeSuccessHead() {
        return new byte[]{FRAME_HEADER, FRAME_HEADER_TAIL, 0x43};
    }

    /**
     * 获取打印机电量设置成功返回头
     */
    public byte[] getPrinterElectricitySuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x4a};
    }

    /**
     * 获取打印机typ头
     */
    public byte[] getPrinterTypeSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x48};
    }

    /**
     * 获取打印机软件版本号头
     */
    public byte[] getPrinterSoftwareVersionSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x49};
    }

    /**
     * 获取打印机硬件版本号头
     */
    public byte[] getPrinterHardwareVersionSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x4c};
    }

    /**
     * 获取打印机序列号头
     */
    public byte[] getPrinterSerialNumberSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x4b};
    }

    /**
     * 请求校验指令头
     */
    public byte[] requestCrc() {
        // Eight bytes: header, the current IP byte, command 0x90, two zero bytes, then 1 and 1. No
        // checksum or end bytes are added.
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x90, 0, 0, 1, 1};
    }

    byte[] getQueryRfidSuccessHead() {
        // Literal 87 and 70 are the same values as FRAME_HEADER and FRAME_HEADER_TAIL.
        return new byte[]{87, 70, (byte) 0x1b};
    }

    /**
     * 任务数据下载完成指令头
     */
    public byte[] updateDataSendCompleteSuccessCrc() {
        // Same layout as requestCrc with command 0x9d. The last byte is 1 here and 0 in
        // updateDataSendCompleteFailCrc, the only difference between the two.
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x9d, 0, 0, 1, 1};
    }

    /**
     * 任务数据下载未完成指令头
     */
    public byte[] updateDataSendCompleteFailCrc() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x9d, 0, 0, 1, 0};
    }

    /**
     * notify或indicate 特征确认指令指令头(发送返回头)
     */
    public byte[] confirmReceiveDataSuccessCrc() {
        // Same layout with command 0x92 and a final 1.
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, getIpEndByte(), (byte) 0x92, 0, 0, 1, 1};
    }

    /**
     * 获取打印机自动关机时间设置成功返回头
     */
    public byte[] getPrinterAutoShutdownSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x47};
    }

    /**
     * 打印机空闲查询结果返回头
     */
    public byte[] getPrinterFreeResultSuccess() {
        return new byte[]{87, 70, (byte) 0xC4};
    }

    /**
     * 设置IP地址的最后一字节
     */
    public byte setIpEnd() {
        String ipAddressString = WifiSupport.getIpAddressString();
        byte ipEnd = -1;
        // TextUtils.isEmpty treats null and an empty string alike, so with no address ipByte
        // becomes -1.
        if (!TextUtils.isEmpty(ipAddressString)) {
            // The address is split on dots and its last segment is parsed, so a last segment of
            // 200 is stored as byte -56. A non-numeric segment makes parseInt throw
            // NumberFormatException.
            String[] list = ipAddressString.split("\\.");
            ipEnd = (byte) Integer.parseInt(list[list.length - 1]);
        }
        ipByte = ipEnd;
        return ipEnd;
    }

    /**
     * 获取设置IP地址的最后一字节
     */
    private byte getIpEndByte() {

        return ipByte;
    }

    /**
     * Returns the same static value as getIpEndByte, exposed publicly.
     */
    public byte getIpByte() {
        return ipByte;
    }


    /**
     * 获取打印机高级参数设置成功返回头
     */
    byte[] getPrinterAdvancedParametersSuccessHead() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, (byte) 0xdd};
    }

    /**
     * 获取打印机RFID次数设置成功返回头
     */
    public byte[] getPrinterRfidSuccessTimesHeader() {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, FRAME_HEADER_TAIL, 0x64};
    }

    /**
     * 获取打印机RFID成功次数
     */
    public byte[] getPrinterRfidSuccessTimes() {
        return bytesDataProcessing(Constant.GET_PRINTER_RFID_SUCCESS_TIMES);
    }

    /**
     * 获取打印机高级参数
     */
    public byte[] getPrinterAdvancedParameters() {
        // Like getPrinterRfidSuccessTimes, the constant frame goes through bytesDataProcessing and
        // so carries the current IP byte.
        return  bytesDataProcessing(Constant.GET_PRINTER_ADVANCED_PARAMETERS);
    }
}
