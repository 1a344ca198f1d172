/*
 * Classifies Bluetooth device IDs by matching them against fixed name patterns, and can detach
 * another library's activity lifecycle callback from the running application. The two static
 * classifiers are independent and need no instance. getDeTonggerDeviceType is case-sensitive and
 * returns a caller-supplied default on no match. getDeviceType is case-insensitive apart from the
 * T2/BTP prefix test. Only the callback removal uses the instance handler.
 */
package com.melbebex.www.jcprintersdk.factory.connecttype;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.log.PrintLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 蓝牙连接方式的辅助类：
 * 识别设备专用类型
 * 识别设备类型
 * 保持后台连接
 */

public class BluetoothConnHelper {

    public static final String TAG = "BluetoothConnHelper";
    private final Handler handler;

    public BluetoothConnHelper() {
        // The handler is bound to the main looper, so the delayed removal task runs on the UI
        // thread whatever thread built this helper.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 根据设备ID，硬编码判断设备专用类型
     *
     * @param id   设备ID
     * @param type 未匹配时返回的默认类型
     * @return int型 设备专用标识
     */
    public static int getDeTonggerDeviceType(String id, int type) {
        // Branches are tried top to bottom and the first match wins, e.g. "S2A-12345678" fails the
        // S1 pattern, matches the S2 one and returns 0xC903; a null id throws NullPointerException
        // from String.matches.
        if (id.matches("^S[1][a-zA-Z]?-\\d{8,12}$")) {
            type = 0xC902;
        } else if (id.matches("^S[2][a-zA-Z]?-\\d{8,12}$")) {
            type = 0xC903;
        } else if (id.matches("^S[3][a-zA-Z]?-\\d{8,12}$")) {
            type = 0xC904;
        } else if (id.matches("^B[5][0]-\\d{8,12}$")) {
            type = 0xCA01;
        } else if (id.matches("^B[5][0][W]?-\\d{8,12}$")) {
            type = 0xCA02;
        } else if (id.matches("^B[1]{2}[a-zA-Z]?-\\d{8,12}$")) {
            type = 0xC901;
        } else if (id.matches("^[T][6]-\\d{8,12}$")) {
            type = 0xCA03;
        } else if (id.matches("^[T][7]-\\d{8,12}$")) {
            type = 0xCA05;
        } else if (id.matches("^[T][8]-\\d{8,12}$")) {
            type = 0xCA06;
        } else if (id.matches("^JC-M[9][0]-\\d{8,12}$")) {
            type = 0xC905;
        }
        return type;
    }

    /**
     * 获取设备的蓝牙模式
     *
     * @param id 蓝牙设备ID
     * @return 返回的连接方式：
     * 0-未知设备   1-B3_开头的设备  2-B11/B50/U/S/T/JC-M90系列设备
     * 3-T2或BTP开头的设备  4-RF-BHS设备
     */
    public static int getDeviceType(String id) {
        // Each pattern is compiled anew on every call; all must match the whole id, with a suffix
        // of 8 to 12 digits after the hyphen.
        boolean isJCPrinter = Pattern.compile("^B[1]{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(id).matches() ||
                Pattern.compile("^B[5][0][a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(id).matches() ||
                Pattern.compile("^U\\d{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(id).matches() ||
                Pattern.compile("^[ST]\\d-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(id).matches() ||
                Pattern.compile("^JC-M[9][0]-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(id).matches();

        if (isJCPrinter) {
            return 2;
        } else if (Pattern.compile("^B[3]_\\d{4,6}$", Pattern.CASE_INSENSITIVE).matcher(id).matches()) {
            return 1;
        } else if (Pattern.compile("^RF-BHS", Pattern.CASE_INSENSITIVE).matcher(id).find()) {
            return 4;
        } else if (id.startsWith("T2") || id.startsWith("BTP")) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * 通过反射实现的，保持后台连接
     */
    private boolean keepConnectionInBackground() {
        // The work is deferred by 1000 ms on the main looper, so the returned true says only that
        // the task was posted, not that any callback was removed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Obtains the current Application through reflection on ActivityThread,
                    // because no Context is passed in.
                    Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, (Object[]) null);

                    Class application = Class.forName("android.app.Application");
                    // Reads the private callback list field directly; any reflection failure, cast
                    // failure or null is swallowed by the empty catch below.
                    Field list = application.getDeclaredField("mActivityLifecycleCallbacks");

                    list.setAccessible(true);
                    ArrayList<Application.ActivityLifecycleCallbacks> callbacks
                            = (ArrayList<Application.ActivityLifecycleCallbacks>) list.get(app);

                    for (Application.ActivityLifecycleCallbacks callback : callbacks) {

                        // com.dothantech.common.c 是一个实现了ActivityLifecycleCallback接口的类

                        // 添加非空判断
                        if (callback.getClass().getCanonicalName() != null && callback.getClass().getCanonicalName().equals("com.dothantech.common.c")) {
                            PrintLog.info(TAG, "keepConnectionInBackground", "remove DETONG sdk activity lifecycle success");
                            app.unregisterActivityLifecycleCallbacks(callback);
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }, 1000);
        return true;
    }

}
