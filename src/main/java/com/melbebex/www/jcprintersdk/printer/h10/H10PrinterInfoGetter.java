/*
 * Reuses all queries of B16PrinterInfoGetter and replaces only the volume query. A reply equal to
 * twenty zero bytes means unsupported (-3); otherwise the head is stripped and exactly one data
 * byte is expected.
 */
package com.melbebex.www.jcprintersdk.printer.h10;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * H10打印机获取参数信息类
 */
public class H10PrinterInfoGetter extends B16PrinterInfoGetter {
    protected static final String TAG = "H10PrinterInfoGetter";

    public H10PrinterInfoGetter(int protocol) {
        super(protocol);
    }
    /**
     * 获取打印机喇叭音量大小
     */
    @Override
    public int getVolumeLevel(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        //发送数据
        byte[] printerVolume = DataSend.getVolumeLevel(mOutputStream, mInputStream, mCallback,false);
        //全零数据表示打印机不支持
        boolean isSupport = Arrays.equals(new byte[20], printerVolume);
        // The flag is true for the all-zero reply, which means the printer lacks the feature.
        if (isSupport) {
            //不支持，返回
            return -3;
        }
        //解析数据
        byte[] result = DataCheck.parseContainHeadData(printerVolume, Constant.GET_VOLUME_LEVEL_HEADER);
        //返回数据
        if (result == null || result.length != 1) {
            // Gives -1 when the head is missing or the payload is not exactly one byte.
            return -1;
        }
        // The byte is sign-extended, so 0x80 through 0xFF come back as negative ints.
        return result[0];
    }

}
