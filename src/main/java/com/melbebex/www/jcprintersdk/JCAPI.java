/*
 * Public entry point of the printer SDK: static helpers forward to JcImageSdkApi for unit
 * conversion and preview images, while instance methods forward to one JCPrinter built from the
 * constructor's callback. A print job runs in the order startJob, commitData, commitJob, then
 * endJob or cancelJob. startJob replaces the static executorService with a fresh single-thread
 * pool and queues the job start on it; commitJob, pausePrint and resumePrint queue on that same
 * thread, so they run after it in submission order. endJob and cancelJob wait on that thread with
 * a timeout and then shut the pool down, after which commitData, pausePrint and resumePrint log an
 * error and return until the next startJob. Firmware update requests are checked for empty fields
 * and version format before anything reaches the printer.
 */
package com.melbebex.www.jcprintersdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.PrintData;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class JCAPI {

    /**
     * Static, so every JCAPI instance shares the current job's pool. It is null until the first
     * startJob, replaced by each startJob, and shut down by endJob or cancelJob; the guards in
     * commitData, pausePrint and resumePrint treat null or shut down as no job running.
     */
    protected static ExecutorService executorService;

    /**
     * Receives every device call; built once in the constructor with the caller's callback, and
     * setCallBack forwards a replacement to it.
     */
    protected final JCPrinter jcPrinter;

    /**
     * Static preview helpers work without a connected printer. The float and int dpi overloads
     * pass straight through and the compiler picks by argument type: 203 selects the int overload,
     * 203f the float one.
     */
    public static ImageParam generateTextPreviewImage(String content, float labelWidth, float dpi) {
        return JcImageSdkApi.generateTextPreviewImage(content, labelWidth, dpi);
    }

    public static ImageParam generateTextPreviewImage(String content, float labelWidth, int dpi) {
        return JcImageSdkApi.generateTextPreviewImage(content, labelWidth, dpi);
    }

    public static ImageParam generateTimePreviewImage(String content, float labelWidth, float dpi) {
        return JcImageSdkApi.generateTimePreviewImage(content, labelWidth, dpi);
    }

    public static ImageParam generateTimePreviewImage(String content, float labelWidth, int dpi) {
        return JcImageSdkApi.generateTimePreviewImage(content, labelWidth, dpi);
    }

    /**
     * Forwarded to JCPrinter unchanged; this class keeps no copy of the flag.
     */
    public void setIsBackground(boolean isBackground){
        jcPrinter.setIsBackground(isBackground);
    }


    /**
     * Singleton slot filled by getInstance; the public constructor still allows separate
     * instances, and those share executorService with it.
     */
    private static JCAPI api;

    private int pageIndex;  //AppPage 【页序曾加量 每startJob 重置为1 】

    public static JCAPI getInstance(Callback callback) {
        // Double-checked creation: the outer test skips the lock once the instance exists, the
        // inner test stops two threads that both saw null from building two instances. Only the
        // first call's callback is used; later arguments are ignored, so setCallBack is the way to
        // change it.
        if (api == null) {
            synchronized (JCAPI.class) {
                if (api == null) {
                    api = new JCAPI(callback);
                }
            }
        }
        return api;
    }

    public JCAPI(Callback callback) {
        // Each instance owns its own JCPrinter, but job threading state lives in the static
        // executorService.
        jcPrinter = new JCPrinter(callback);
    }


    //region jcImage图像处理相关
    //region 坐标装换

    /**
     * 毫米转成英寸
     *
     * @param mm 毫米
     * @return 英寸
     */
    public static float mmToInch(float mm) {
        return JcImageSdkApi.mmToInch(mm);
    }

    /**
     * 英寸转成毫米
     *
     * @param inch 英寸
     * @return 毫米
     */
    public static float inchToMm(float inch) {
        return JcImageSdkApi.inchToMm(inch);
    }

    /**
     * 毫米转成像素
     *
     * @param mm  毫米
     * @param dpi dpi
     * @return 像素
     */
    public static int mmToPixel(float mm, float dpi) {
        return JcImageSdkApi.mmToPixel(mm, dpi);
    }

    /**
     * 像素转成毫米
     *
     * @param inch 像素
     * @param dpi  dpi
     * @return 毫米
     */
    public static float pixelToMm(int inch, float dpi) {
        return JcImageSdkApi.pixelToMm(inch, dpi);
    }

    /**
     * 打印组件预览信息 , 如打印预览中选中的组件信息
     *
     * @param labelImageInfo 标签模板包含组件列表的JSON字符串   【非`printEditData`数据】
     * @param gearDpi        dpi档位 (*外币档:8, *内币档:12,*标清档:16, *高清档:25.4)
     * @return 图片
     */
    public static ImageParam generatePrintPreviewImage(String labelImageInfo, float gearDpi, float labelWidthMM, int type) {
        return JcImageSdkApi.generatePrintPreviewImage(labelImageInfo, gearDpi, labelWidthMM, type);
    }

    /**
     * 获取显示倍数
     */
    public static float getDisplayMultiple(float ratio, int gearDpi) {
        return JcImageSdkApi.getDisplayMultiple(ratio, gearDpi);
    }

    /**
     * 生成打印条形码预览图
     *
     * @param labelImageInfo 条形码组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateBarcodePreviewImage(String labelImageInfo, float tDale) {
        return JcImageSdkApi.generateBarcodePreviewImage(labelImageInfo, tDale);
    }

    /**
     * 生成打印数组码预览图
     *
     * @param labelImageInfo 数组码组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateQrCodePreviewImage(String labelImageInfo, float tDale) {
        return JcImageSdkApi.generateQrCodePreviewImage(labelImageInfo, tDale);
    }

    /**
     * 生成打印线条预览图
     *
     * @param labelImageInfo 线条组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateLinePreviewImage(String labelImageInfo, float tDale) {
        return JcImageSdkApi.generateLinePreviewImage(labelImageInfo, tDale);
    }

    /**
     * 生成打印图形预览图
     *
     * @param labelImageInfo 图形组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateGraphPreviewImage(String labelImageInfo, float tDale) {
        return JcImageSdkApi.generateGraphPreviewImage(labelImageInfo, tDale);
    }

    /**
     * 生成打印表格预览图
     *
     * @param labelImageInfo 表格组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateTablePreviewImage(String labelImageInfo, float tDale, float dpi) {
        return JcImageSdkApi.generateTablePreviewImage(labelImageInfo, tDale, dpi);
    }

    /**
     * 生成打印序列号预览图
     *
     * @param labelImageInfo 序列号组件数据
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateSerialNumberPreviewImage(String labelImageInfo, float tDale, float dpi) {
        return JcImageSdkApi.generateSerialNumberPreviewImage(labelImageInfo, tDale, dpi);
    }

    /**
     * 生成打印图片预览图
     *
     * @param labelImageInfo 图片组件数据
     * @param tAuth          图片授权码
     * @param authLength     图片授权码长度
     * @param tDale          dpi档位
     * @return 图片信息
     */
    public static ImageParam generateImagePreviewImage(String labelImageInfo, byte[] tAuth, long authLength, float tDale) {
        return JcImageSdkApi.generateImagePreviewImage(labelImageInfo, tAuth, authLength, tDale);
    }
    //endregion

    /**
     * 灰度化图像 在打印前调用该接口
     */
    public static byte[] gradientImageProcess(String tData, double density, boolean mehodFlag) {
        return JcImageSdkApi.gradientImageProcess(tData, density, mehodFlag);
    }

    /**
     * 初始化图像参数
     *
     * @param gPath 系统和数组码库文件存放的父级目录
     * @return 0（成功），< 0(失败) 或 错误码
     * 1.	-1001  系统参数库初始化失败
     * 2.	-1002  条码转图像失败
     * 3.	-1003  二维码转图像失败
     * 4.	-1004  进度条生成失败
     */
    @Deprecated
    public static int initImageProcessing(String gPath) {
        // Deprecated static form that calls the image library directly, passing an empty string as
        // the second argument, whereas the instance method initImageProcessingDefault lets the
        // caller choose it and goes through JCPrinter.
        return JcImageSdkApi.initImageProcessingDefault(gPath, "");
    }


    /******************************************图层***************************************/

    public Bitmap createEmptyDataBarCode(String content, String formatName, int barType, int lineWidth, int lineHeight, int imageWidth, int imageHeight, int whiteGray) {
        return null;
    }

    public static Bitmap createBarCode(String content, int barType, int lineWidth, int lineHeight, int imageWidth, int imageHeight, int whiteGray) { return null; }

    //图层静态生成图片
    public static void createImg(byte[] data, long length, long id, int width, String tTemplateStr) {
        // Returns nothing; the layer data, id, width and template are handed to the image library
        // unchanged.
        JcImageSdkApi.createImg(data, length, id, width, tTemplateStr);
    }



    /***************************************************SDK************************************/

    /**
     * 初始化sdk
     */
    public boolean init(Application application) {
        // The result is JCPrinter.init's own boolean, returned without further checks.
        return jcPrinter.init(application);
    }

    /**
     * 设置打印监听
     */
    public void setCallBack(Callback callBack) {
        jcPrinter.setCallBack(callBack);
    }

    /**
     * 打印任务状态查询
     */
    public boolean endJob() {
        // Runs jcPrinter.endJob on the job's single thread, so it starts only after every task
        // already queued by startJob and commitJob has finished; the 14-second limit counts that
        // waiting time too.
        PrintLog.info(JCAPI.class.getSimpleName(), "endJob", "call method");
        try {
            // invokeAny with one callable just runs it and returns its value, or throws
            // ExecutionException if it threw, or TimeoutException when 14 seconds pass first.
            final boolean result = executorService.invokeAny(Collections.singletonList(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return jcPrinter.endJob();
                }
            }), 14, TimeUnit.SECONDS);
            return result;
        } catch (ExecutionException | InterruptedException | TimeoutException | RejectedExecutionException | NullPointerException e) {
            // NullPointerException covers endJob called before any startJob, when executorService
            // is still null, and RejectedExecutionException covers a pool already shut down; every
            // failure, including a timeout, yields false.
            PrintLog.logException(JCAPI.class.getSimpleName(), "endJob", e);
            return false;
        } finally {
            // The pool is shut down whether endJob succeeded, failed or timed out, so each job
            // needs a new startJob; shutdownNow also interrupts an endJob still running after a
            // timeout.
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdownNow();
            }
        }
    }


    /**
     * 打印初始化
     */
    public void startJob(final int density, final int labelOrientation, final int printVoucherText, final PrintCallback printCallback) {
        PrintLog.info(JCAPI.class.getSimpleName(), "startJob", "SDK测试-进入方法");
        // A new pool for every job, its thread named with a random UUID so each job's thread has a
        // distinct name; any previous pool is only replaced here, not shut down.
        executorService = ThreadUtil.getSingleThreadPool("API-" + UUID.randomUUID().toString());
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // pageIndex is reset on the worker thread, right before the job starts, not on the
                // caller's thread.
                pageIndex = 1;
                try {
                    // This overload always passes isSetDensity as true; the five-argument startJob
                    // lets the caller pass false.
                    jcPrinter.startJob(density, labelOrientation, printVoucherText,true, printCallback);
                } catch (NullPointerException e) {
                    PrintLog.error(JCAPI.class.getSimpleName(), "startJob", "something is null, maybe it is disconnected");
                    // A NullPointerException from the printer layer becomes an error callback with
                    // codes 23 and 3 instead of ending the task with an uncaught exception;
                    // printCallback must be non-null for this report.
                    printCallback.onError(23, 3);
                }
            }
        });
    }

    /**
     * 打印初始化
     */
    public void startJob(final int density, final int labelOrientation, final int printVoucherText,final boolean isSetDensity, final PrintCallback printCallback) {
        PrintLog.info(JCAPI.class.getSimpleName(), "startJob", "SDK测试-进入方法");
        executorService = ThreadUtil.getSingleThreadPool("API-" + UUID.randomUUID().toString());
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                try {
                    // Identical to the four-argument overload except that isSetDensity is the
                    // caller's value.
                    jcPrinter.startJob(density, labelOrientation, printVoucherText,isSetDensity, printCallback);
                } catch (NullPointerException e) {
                    PrintLog.error(JCAPI.class.getSimpleName(), "startJob", "something is null, maybe it is disconnected");
                    printCallback.onError(23, 3);
                }
            }
        });
    }


    /**
     * 提交数据(新接口)
     */
    public void commitData(List<String> tImgPathList, List<String> tTemplateStrList) {
        PrintLog.info(JCAPI.class.getSimpleName(), "commitData", "SDK-进入提交数据方法");
        // Parses templates and hands data to JCPrinter on the caller's thread; the pool is checked
        // only as a marker that a job was started and not yet ended or cancelled.
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "pausePrint", "failed to pause cause of not startjob");
            return;
        }

        // One uid per parsed template, taken from printerImageProcessingInfo.epc, with an empty
        // string added when that key is absent.
        List<String> uuidList = new ArrayList<String>();
        for (String tTemplateStr : tTemplateStrList) {
            try {
                // Invalid JSON, or a template without a printerImageProcessingInfo object, throws
                // JSONException and is skipped with no entry, so uuidList can be shorter than
                // tTemplateStrList. Example: templates [A with epc "E1", malformed B, C without
                // epc] give uuidList ["E1", ""].
                JSONObject jsonObject = new JSONObject(tTemplateStr);
                JSONObject printerImageProcessingInfo = jsonObject.getJSONObject("printerImageProcessingInfo");
                if (printerImageProcessingInfo == null){
                    continue;
                }
                if (printerImageProcessingInfo.has("epc")){
                    uuidList.add(printerImageProcessingInfo.getString("epc"));
                }else{
                    uuidList.add("");
                }
            } catch (JSONException ignore) {
            }
        }
        PrintLog.info(JCAPI.class.getSimpleName(), "commitData", "SDK测试-线程池调用");
        // Both caller lists go through as given; only the uid list is built here.
        jcPrinter.commitData(tImgPathList,tTemplateStrList,uuidList);
    }

    /**
     * 提交数据
     */
    public void commitData(List<String> tImgPathList, List<String> tTemplateStrList, List<String> uidList) {
        // The caller supplies the uid list, so no JSON parsing happens; same job guard as the
        // other overloads.
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "pausePrint", "failed to pause cause of not startjob");
            return;
        }
        jcPrinter.commitData(tImgPathList, tTemplateStrList, uidList);
    }

    /**
     * 提交数据
     */
    public void commitData(byte[] bmpDataByte, int bmpDataPx, int bmpDataPy, int lengthMm, int offsetMm, int offsetType, int index, int count, String uuid) {
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "pausePrint", "failed to pause cause of not startjob");
            return;
        }
        PrintLog.info(JCAPI.class.getSimpleName(), "commitData", "SDK测试-线程池调用");
        // Wraps the raw bitmap bytes and layout values in a PrintData with the final boolean
        // argument fixed to false; commitData(PrintData) lets the caller build it differently.
        PrintData TData = new PrintData(bmpDataByte, bmpDataPx, bmpDataPy, lengthMm, offsetMm, offsetType, index, count, uuid,false);
        jcPrinter.commitData(TData);
    }

    /**
     * 提交数据
     */
    public void commitData(PrintData printData) {
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "pausePrint", "failed to pause cause of not startjob");
            return;
        }
        PrintLog.info(JCAPI.class.getSimpleName(), "commitData", "SDK测试-线程池调用");
        // Runs on the caller's thread, not on the pool.
        jcPrinter.commitData(printData);
    }


    /**
     * 提交作业
     */
    public void commitJob(final int startGap, final int endGap, int count, PrintCallback printCallback) {
    }

    /**
     * 提交作业
     */
    public void commitJob(final int count,final PrintCallback printCallback) {

    }

    /**
     * 提交作业
     */
    public void commitJob(final String printParams, final String roughMap) {
        // Queued after startJob on the same thread, so the printer sees the job start before these
        // parameters. Needs a live job: with executorService null this throws
        // NullPointerException, and after endJob or cancelJob the shut-down pool throws
        // RejectedExecutionException to the caller.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                jcPrinter.commitJob(printParams, roughMap);
            }
        });
    }

    public void pausePrint() {
        PrintLog.info(JCAPI.class.getSimpleName(), "pausePrint", "call method");
        // The guard turns a call outside a job into a logged no-op instead of an exception.
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "pausePrint", "failed to pause cause of not startjob");
            return;
        }
        // Queued, so a pause requested while an earlier task such as commitJob is still running on
        // the job thread takes effect only after that task returns.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                jcPrinter.pausePrint();
            }
        });
    }

    public void resumePrint() {
        if (executorService == null || executorService.isShutdown()) {
            PrintLog.error(JCAPI.class.getSimpleName(), "resumePrint", "failed to resume cause of not startjob");
            return;
        }
        // Same ordering as pausePrint: the resume runs after any task already queued on the job
        // thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                jcPrinter.resumePrint();
            }
        });
    }

    public boolean cancelJob() {
        PrintLog.debug(JCAPI.class.getSimpleName(), "cancelJob", "begin");
        try {
            // Same queue-then-wait pattern as endJob, but with a 30-second limit and every
            // Exception caught, including the NullPointerException when no job was started.
            final boolean result = executorService.invokeAny(Collections.singletonList(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return jcPrinter.cancelJob();
                }
            }), 30000, TimeUnit.MILLISECONDS);
            return result;

        } catch (Exception e) {
            PrintLog.logException(JCAPI.class.getSimpleName(), "cancelJob", e);
            // On failure or timeout JCPrinter's state is reset before false is returned.
            jcPrinter.reset();
        } finally {
            if (executorService != null) {
                // Shuts the pool even after a successful cancel; there is no isShutdown test as in
                // endJob, and shutdownNow on an already stopped pool has no further effect.
                executorService.shutdownNow();
            }
        }
        // Reached only on the failure path, since a successful cancel returns inside the try
        // block.
        PrintLog.debug(JCAPI.class.getSimpleName(), "cancelJob", "end");
        return false;
    }

    public String getSdkVersion() {
        return "3.1.7-beta3";
    }

    public void close() {
        // Logs are flushed before the printer is closed, so entries written during jcPrinter.close
        // are not covered by this flush.
        LogFileUtils.flush();
        jcPrinter.close();
    }

    /**
     * 关闭或开启日志的写入功能和将日志写入文件的功能
     */
    public static void setLog(boolean open) {
        // Static switch on the log utility as a whole, not on one JCAPI instance.
        LogFileUtils.logSwitch(open);
    }

    public String getPrinterHardWareVersion() {
        return jcPrinter.getPrinterHardWareVersion();
    }

    public String getPrinterSoftWareVersion() {
        return jcPrinter.getPrinterSoftWareVersion();
    }

    public int getPrinterElectricity() {
        return jcPrinter.getPrinterElectricity();
    }

    /**
     * The density, speed, label type and mode reads declare IOException, unlike the electricity or
     * type getters, so callers must handle a failed device read.
     */
    public int getPrinterDensity() throws IOException {
        return jcPrinter.getPrinterDensity();
    }

    public int getPrinterNetworkState() {
        return jcPrinter.getPrinterNetworkState();
    }

    public int getPrinterSpeed() throws IOException {
        return jcPrinter.getPrinterSpeed();
    }

    public int getPrinterType() {
        return jcPrinter.getPrinterType();
    }

    public int initImageProcessingDefault(String gPath, String materialNumberPath) {
        // Instance form that goes through JCPrinter, where the deprecated static
        // initImageProcessing calls the image library directly.
        return jcPrinter.initImageProcessingDefault(gPath, materialNumberPath);
    }

    public int getLabelType() throws IOException {
        return jcPrinter.getLabelType();
    }

    /**
     * 打印机在线升级
     *
     * @param version
     * @param url
     * @param md5
     */
    public void setUpdateFirmwareRequest(String version, String url, String md5, UpDateDeviceSoftWareCallback callback) {
        // An empty version, url or md5 (null or zero length, per TextUtils.isEmpty) ends the
        // request with onUpdateAbnormal(2) and nothing is sent; callback must be non-null.
        if (TextUtils.isEmpty(version)) {
            callback.onUpdateAbnormal(2);
            return;
        }else if (TextUtils.isEmpty(url)) {
            callback.onUpdateAbnormal(2);
            return;
        }else if (TextUtils.isEmpty(md5)) {
            callback.onUpdateAbnormal(2);
            return;
        }

        // Trimmed first, so padded input such as " 2.10 " passes, and the trimmed value is what
        // JCPrinter receives.
        String newVersion = version.trim();
        // Required format is one or more digits, a dot, then exactly two digits: "1.05" and
        // "12.30" pass, while "1.5", "1.050" and "v1.05" fail.
        if (!Pattern.matches("^[0-9]\\d*\\.\\d{2}$",newVersion)){
            callback.onUpdateAbnormal(2);
            return;
        }

        jcPrinter.setUpdateFirmwareRequest(newVersion, url, md5, callback);
    }

    /**
     * 打印机在线升级
     *
     * @param currentVersion 可为 null
     * @param newVersion
     * @param url
     * @param md5
     * @param callback
     */
    public void setUpdateFirmwareRequest(int type, String currentVersion, String newVersion, String url, String md5, UpDateDeviceSoftWareCallback callback) {
        // Checks run in the order url, md5, currentVersion, newVersion, and the first failure
        // reports onUpdateAbnormal(2) and returns.
        if (TextUtils.isEmpty(url)) {
            callback.onUpdateAbnormal(2);
            return;
        }
        if (TextUtils.isEmpty(md5)) {
            callback.onUpdateAbnormal(2);
            return;
        }
        String newCurrentVersion = null;
        // A null currentVersion skips validation and is forwarded as null; an empty or
        // whitespace-only one is not null, so after trimming it fails the format check.
        if (currentVersion != null){
            newCurrentVersion = currentVersion.trim();
            if (!Pattern.matches("^[0-9]\\d*\\.\\d{2}$",newCurrentVersion)){
                callback.onUpdateAbnormal(2);
                return;
            }
        }

        if (TextUtils.isEmpty(newVersion)) {
            callback.onUpdateAbnormal(2);
            return;
        }
        String newNewVersion = newVersion.trim();
        if (!Pattern.matches("^[0-9]\\d*\\.\\d{2}$",newNewVersion)){
            callback.onUpdateAbnormal(2);
            return;
        }

        jcPrinter.setUpdateFirmwareRequest(type, newCurrentVersion, newNewVersion, url, md5, callback);
    }


    /**
     * 取消打印机升级
     */
    public void cancelFirmwareRequest() {
        jcPrinter.cancelFirmwareRequest();
    }

    /**
     * 打印机主控板在线升级
     *
     * @param url
     * @param md5
     * @param id
     * @param callback
     */
    public void setMainControlPanelUpgrade(String url, String md5, String id, UpDateDeviceSoftWareCallback callback) {
        // Unlike the firmware request, url, md5 and id reach JCPrinter here without any checks.
        jcPrinter.setMainControlPanelUpgrade(url, md5, id, callback);
    }

    /**
     * 取消打印机主控板升级
     */
    public void cancelMainControlPanelUpgrade() {
        jcPrinter.cancelMainControlPanelUpgrade();
    }

    /**
     * 设置打印机速度
     *
     * @param type 0:快速，1:正常，2:超清
     */
    public int setPrinterSpeed(int type) throws IOException, InterruptedException {
        return jcPrinter.setPrinterSpeed(type);
    }

    /**
     * 设置打印机浓度
     *
     * @param density 浓度 【1-15 】
     */
    public int setPrinterDensity(int density) {
        return jcPrinter.setPrinterDensity(density);
    }

    /**
     * 设置打印机类型
     *
     * @param type 0:间隙纸，1：定位纸
     */
    public int setLabelType(int type) throws IOException, InterruptedException {
        return jcPrinter.setLabelType(type);
    }

    /**
     * 获取打印语言
     */
    public int getPrinterLanguage() {
        return jcPrinter.getPrinterLanguage();
    }

    /**
     * 设置打印语言
     *
     * @param language
     */
    public int setPrintLanguage(int language) {
        return jcPrinter.setPrintLanguage(language);
    }

    /**
     * 检查条形码内容格式是否正确
     *
     * @param content 内容
     * @param codeId  条码id
     * @return 检查结果
     */
    public int checkBarcodeContent(String content, int codeId) {
        return jcPrinter.checkBarcodeContent(content, codeId);
    }

    /**
     * 检查二维码内容格式是否正确
     *
     * @param content 内容
     * @param qrId    二维码id
     * @return 检查结果
     */
    public int checkQrcodeContent(String content, int qrId) {
        return jcPrinter.qrcodeFormatCheck(content, qrId);
    }

    public void startPage() {
        //Unused
    }


    /**
     * 绘制文字
     *
     * @param content 绘制的文字
     * @param type    文字类型 （0：非粗体，1：粗体）
     */
    public void drawText(String content, double x, double y, double width, double height, double verticalAlignment, double horizontalAlignment, float fontSize, byte type, int fontZiFen, int fontQuDian, boolean fontGangWaiXian, String fontType) {
        //Unused
    }

    /**
     * 绘制条形码
     *
     * @param code             需要打印的内容区域
     * @param font             条形码方向(0:0度  1:90度  2:180度 3:270度)
     * @param x                打印的起始X坐标点
     * @param y                打印的起始Y坐标点
     * @param width            打印内容的实际宽度
     * @param height           打印内容的实际高度
     * @param codeSize         文本的字号大小(单位：mm)
     * @param lCorrectionLevel web条码纠错等级（0：不启用，1:7%，2：15%，3:25%，4:30%）
     * @param rotation         旋转角度
     */
    public void drawBarCode(String code, int font, double x, double y, double width, double height, double codeSize, double lCorrectionLevel, int alignment, int rotation) {
        //Unused
    }

    /**
     * 绘制二维码
     *
     * @param content 需要打印的内容区域
     * @param rotation 二维码旋转角度(0,90,180,270)
     * @param scale    放大倍数(最大8W)
     * @param x        需要打印内容的左边X坐标
     * @param y        需要打印内容的顶部Y坐标
     */
    public void drawQrCode(String content, double rotation, double scale, double x, int y) {
        //Unused
    }

    /**
     * 绘制图片
     *
     * @param bitmap    需要打印的图片
     * @param x         需要打印内容的左边X坐标
     * @param y         需要打印内容的顶部Y坐标
     * @param width     实际打印内容的宽度(该参数必须大于0，否则图片无法打印
     * @param height    实际打印内容的高度（该参数必须大于0，否则图片无法打印
     * @param threshold 阀值大小，用于控制实现黑白转换公式（0~255）
     */
    public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int threshold) {
        //Unused
    }

    public void endPage() {
        //Unused
    }

    public void startJob(double length, double width, int height, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        //Unused
    }

    /**
     * 连接网络后，跳转至局域网搜索出的打印机
     *
     * @param macAddress 搜索的打印机地址
     * @param printerPattern
     * @return 打开结果
     */
    public int openPrinterByAddress(final Application mApp, String macAddress, int printerPattern) {
        return jcPrinter.openPrinterByAddress(mApp, macAddress, printerPattern);
    }

    public Bitmap getPreviewBitmap() {
        return null;
    }

    /**
     * 蓝牙配网
     * <p>
     * wifiName 名称
     * wifiPassword 密码
     * 1.获取定位权限
     * 2.配网超时时间30s
     * return 配网状态
     */
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword) {
        return jcPrinter.setBluetoothDistributionNetwork(wifiName, wifiPassword);
    }
    /**
     * 打印机局域网配网
     * mApp application 获取定位权限
     * printerSSID 打印机SSID
     * printerPwd 打印机密码
     */
    public int configurationWifi(final Application mApp, final String printerSSID, String frequency, String printerPwd) {
        return jcPrinter.configurationWifi(mApp, printerSSID, frequency, printerPwd);
    }

    /**
     * 获取打印机蓝牙地址
     */
    public String getPrinterBluetoothAddress(){
        return jcPrinter.getPrinterBluetoothAddress();
    }

    /**
     * 取消配网
     */
    public void stopConfigurationWifi() {
        jcPrinter.stopConfigurationWifi();
    }

    /**
     * 搜索局域网下设备
     *
     * @return 所有可打印的设备
     */
    public ArrayList<PrinterDevice> searchDeviceInLan() {
        return jcPrinter.searchDeviceInLan();
    }

    public List<HashMap> getPrinterRfidParameters() {
        return jcPrinter.getPrinterRfidParameters();
    }

    public HashMap getPrinterRfidParameter() {
        return jcPrinter.getPrinterRfidParameter();
    }

    public HashMap getPrinterRfidSuccessTimes() {
        return jcPrinter.getPrinterRfidSuccessTimes();
    }

    public int setPrinterAutoShutdownTime(int time) {
        return jcPrinter.setPrinterAutoShutdownTime(time);
    }

    public int setPrinterMode(int printMode) {
        return jcPrinter.setPrinterMode(printMode);
    }

    public int getPrinterMode() throws IOException {
        return jcPrinter.getPrinterMode();
    }

    public int setPrinterReset() throws IOException {
        return jcPrinter.setPrinterReset();
    }

    public int getAutoShutDownTime() {
        return jcPrinter.getAutoShutDownTime();
    }

    public int getPrinterArea() {
        return jcPrinter.getPrinterArea();
    }

    public boolean isSupportRFID() {
        return jcPrinter.isSupportRFID();
    }

    public boolean isHasRFIDBlindZone() {
        return jcPrinter.isHasRFIDBlindZone();
    }

    public boolean isVer(){
        // A device name starting with "B21" gives false even when the printer supports RFID; for
        // any other name the result equals isSupportRFID. getDeviceName must return non-null here,
        // or startsWith throws.
        String deviceName = jcPrinter.getDeviceName();
        if (deviceName.startsWith("B21")){
            return false;
        }
        return jcPrinter.isSupportRFID();
    }

    public boolean isSupportSetMaterial() {
        return jcPrinter.isSupportSetMaterial();
    }

    public int setLabelMaterial(int material) {
        return jcPrinter.setLabelMaterial(material);
    }

    public int setVolumeLevel(int level) {
        return jcPrinter.setVolumeLevel(level);
    }

    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        // Only forwarded; the total is held by JCPrinter, not by this class.
        jcPrinter.setTotalQuantityOfPrints(totalQuantityOfPrints);
    }

    public int setPositioningCalibration(int calibration) {
        return jcPrinter.setPositioningCalibration(calibration);
    }

    public int getPrinterVolume() {
        // Reads through JCPrinter.getVolumeLevel, the counterpart of setVolumeLevel.
        return jcPrinter.getVolumeLevel();
    }

    public float getMultiple() {
        return jcPrinter.getMultiple();
    }

    public boolean isSupportGetPrinterHistory() {
        return jcPrinter.isSupportGetPrinterHistory();
    }

    public HashMap<String, Object> getPrintingHistory() {
        return jcPrinter.getPrintingHistory();
    }

    public String getPrinterSn() {
        return jcPrinter.getPrinterSn();
    }

    public boolean isPrinterSupportrWriteRfid(){
        return jcPrinter.isPrinterSupportrWriteRfid();
    }

    public int isConnection() {
        return jcPrinter.isConnection();
    }
}
