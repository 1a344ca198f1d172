package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Desc    打印机参数获取接口;
 */

public interface PrinterInfoGetter {

    /**
     * 获取标签纸类型
     *
     * @param callback
     * @throws IOException
     */
    int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException;

    /**
     * 获取打印机速度
     *
     * @param callback
     * @throws IOException
     */
    int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException;

    /**
     * 获取打印机浓度
     *
     * @param callback
     * @throws IOException
     */
    int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException;

    /**
     * 获取打印机当前工作模式
     *
     * @param callback
     * @throws IOException
     */
    int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException;

    /**
     * 获取打印任务历史
     *
     * @param callback
     * @return
     */
    HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 判断是否支持获取打印历史功能
     *
     * @return
     */
    boolean isSupportGetPrinterHistory();

    /**
     * 获取打印机序列号
     *
     * @param callback
     * @return
     */
    String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 获取打印机硬件版本
     *
     * @param callback
     * @return
     */
    String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 获取打印机软件版本
     *
     * @param callback
     * @return
     */
    String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机基本信息
     *
     * @param callback
     * @return
     */
    PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机电量信息
     *
     * @param callback
     * @return
     */
    int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机音量信息
     *
     * @param callback
     * @return
     */
    int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 获取打印机区域码
     *
     * @return
     */
    int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 获取打印机自动关机时间
     *
     * @param callback
     * @return
     */
    int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机语言
     *
     * @param callback
     * @return
     */
    int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机联网状态
     *
     * @param callback
     * @return
     */
    int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 获取打印机RFID参数
     *
     * @param callback
     * @return
     */
    HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String model);

    /**
     * 获取打印机RFID参数列表
     *
     * @param callback
     * @return
     */
    List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String model);

    /**
     * 获取打印机RFID成功次数
     *
     * @param callback
     * @return
     */
    HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 判断打印机是否支持获取RFID成功次数
     *
     * @return
     */
    boolean isSupportGetPrinterSuccessRfid();

    /**
     * 获取打印机蓝牙地址
     *
     * @return
     */
    String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 判断打印机是否支持写入RFID
     *
     * @return
     */
    boolean isPrinterSupportrWriteRfid();

    /**
     * 判断打印机是否支持设置耗材类型
     *
     * @return
     */
    boolean isSupportSetMaterial();

}
