package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Desc    设置打印机信息,打印机参数设置接口;
 */
public interface PrinterInfoSetter {

    /**
     * 设置标签纸类型
     *
     * @param type
     * @param callback
     * @return Error
     */
    int setLabelType(int type, String width, OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException, InterruptedException;

    /**
     * 设置打印机速度
     *
     * @param value
     * @param callback
     * @return Error
     */
    int setPrinterSpeed(int value, OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException, InterruptedException;


    /**
     * 设置打印机浓度
     *
     * @param densityValue
     * @return Error
     */
    int setPrinterDensity(String type, int densityValue, OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * 设置打标位置校准
     *
     * @param positionValue
     * @return Error
     */
    int setPositioningCalibration(int positionValue, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置打印机的复位
     *
     * @return Error
     * @throws IOException
     */
    int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException;


    /**
     * 设置打印机音量
     *
     * @param value
     * @return Error
     */
    int setVolumeLevel(int value, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置自动关机
     *
     * @param time
     * @return Error
     */
    int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置打印机语言
     *
     * @param language
     * @return Error
     */
    int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置耗材纸类型
     *
     * @param type
     * @return Error
     */
    int setLabelMaterial(int type, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置打印机工作什么模式
     *
     * @param type
     * @param callback
     * @return Error
     */
    int setPrintMode(int type, OutputStream outputStream, InputStream inputStream, Callback callback);


    /**
     * 设置固件升级请求
     *
     * @param productId
     * @param softWareVersion 当前软件版本
     * @param url             下载地址
     * @param filemd5
     * @param byteData
     * @param callback        包括升级成功，升级失败，是否升级过程中
     */
    void setUpdateFirmwareRequest(String productId, String softWareVersion, String url, byte[] byteData, String filemd5, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback callback);


    /**
     * 取消更新固件请求
     */
    void cancelUpdateFirmwareRequest();


    /**
     * 主控板升级
     *
     * @param productId
     * @param softWareVersion
     * @param url
     * @param byteData
     * @param filemd5
     * @param callback
     */
    void setMainControlPanelUpgrade(String productId, String softWareVersion, String url, byte[] byteData, String filemd5, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback callback);


    /**
     * 主控板更新固件取消请求
     *
     */
    void cancelMainControlPanelUpgrade();

    /**
     * 设置蓝牙配网信息
     *
     * @param wifiName
     * @param wifiPassword
     * @return
     */
    int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream outputStream, InputStream inputStream, Callback callback);
}
