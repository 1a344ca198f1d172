/*
 * Sends reflective method calls through one dispatcher, so that reads of device identifiers go to
 * the matching PrivacyProxyCall or TelephonyProxy method instead of the platform. These are the
 * Wi-Fi and network hardware addresses, the Bluetooth address, and TelephonyManager's MEID, device
 * ID, subscriber ID, IMEI and SIM serial. A call matches only by receiver type, method name and
 * argument shape. Every other call, including unmatched TelephonyManager methods, goes to
 * method.invoke unchanged.
 */
package com.yl.lib.privacy_proxy

import android.bluetooth.BluetoothAdapter
import android.net.wifi.WifiInfo
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import com.yl.lib.privacy_proxy.PrivacyTelephonyProxy.TelephonyProxy
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.NetworkInterface

/**
 *高级类反射代理
 */
@Keep
class PrivacyReflectProxy {

    @Keep
    object ReflectProxy {
        /**
         * JvmStatic lets Java call this as a static ReflectProxy.invoke(method, o, args), with the
         * vararg seen as an Object array.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        operator fun invoke(method: Method, o: Any?, vararg args: Any?): Any? {
            if (o is WifiInfo && "getMacAddress" == method.name && args.isEmpty()) {
                return PrivacyProxyCall.Proxy.getMacAddress(o)
            } else if (o is TelephonyManager) {
                if ("getMeid" == method.name && args.isEmpty()) {
                    return TelephonyProxy.getMeid(o)
                } else if ("getMeid" == method.name && args.size == 1 && args[0] is Int) {
                    return TelephonyProxy.getMeid(o, args[0] as Int)
                } else if ("getDeviceId" == method.name && args.isEmpty()) {
                    return TelephonyProxy.getDeviceId(o)
                } else if ("getDeviceId" == method.name && args.size == 1 && args[0] is Int) {
                    return TelephonyProxy.getDeviceId(o, args[0] as Int)
                } else if ("getSubscriberId" == method.name && args.isEmpty()) {
                    return TelephonyProxy.getSubscriberId(o)
                } else if ("getSubscriberId" == method.name && args.size == 1 && args[0] is Int) {
                    return TelephonyProxy.getSubscriberId(o, args[0] as Int)
                } else if ("getImei" == method.name && args.isEmpty()) {
                    return TelephonyProxy.getImei(o)
                } else if ("getImei" == method.name && args.size == 1 && args[0] is Int) {
                    return TelephonyProxy.getImei(o, args[0] as Int)
                } else if ("getSimSerialNumber" == method.name && args.isEmpty()) {
                    return TelephonyProxy.getSimSerialNumber(o)
                } else if ("getSimSerialNumber" == method.name && args.size == 1 && args[0] is Int) {
                    return TelephonyProxy.getSimSerialNumber(o, args[0] as Int)
                }
            } else if (o is NetworkInterface && "getHardwareAddress" == method.name && args.isEmpty()) {
                return PrivacyProxyCall.Proxy.getHardwareAddress(o)
            } else if (o is BluetoothAdapter && "getAddress" == method.name && args.isEmpty()) {
                return PrivacyProxyCall.Proxy.getAddress(o)
            }
            // Exceptions thrown by the target surface as InvocationTargetException, as the Throws
            // annotation declares.
            return method.invoke(o, *args)
        }
    }
}
