// Stand-in for PrivacySentry's PrivacyTelephonyProxy (com.yl.lib, not served): TelephonyManager getters passed to the
// platform. Only members called.
@file:Suppress("DEPRECATION", "HardwareIds", "MissingPermission")

package com.yl.lib.privacy_proxy

import android.telephony.TelephonyManager

class PrivacyTelephonyProxy {
    object TelephonyProxy {
        @JvmStatic
        fun getSimState(manager: TelephonyManager): Int = manager.simState

        @JvmStatic
        fun getMeid(manager: TelephonyManager): String? = manager.meid

        @JvmStatic
        fun getMeid(manager: TelephonyManager, slotIndex: Int): String? = manager.getMeid(slotIndex)

        @JvmStatic
        fun getDeviceId(manager: TelephonyManager): String? = manager.deviceId

        @JvmStatic
        fun getDeviceId(manager: TelephonyManager, slotIndex: Int): String? = manager.getDeviceId(slotIndex)

        @JvmStatic
        fun getSubscriberId(manager: TelephonyManager): String? = manager.subscriberId

        @JvmStatic
        fun getSubscriberId(manager: TelephonyManager, subscriptionId: Int): String? =
            TelephonyManager::class.java.getMethod("getSubscriberId", Int::class.javaPrimitiveType)
                .invoke(manager, subscriptionId) as String?

        @JvmStatic
        fun getImei(manager: TelephonyManager): String? = manager.imei

        @JvmStatic
        fun getImei(manager: TelephonyManager, slotIndex: Int): String? = manager.getImei(slotIndex)

        @JvmStatic
        fun getSimSerialNumber(manager: TelephonyManager): String? = manager.simSerialNumber

        @JvmStatic
        fun getSimSerialNumber(manager: TelephonyManager, subscriptionId: Int): String? =
            TelephonyManager::class.java.getMethod("getSimSerialNumber", Int::class.javaPrimitiveType)
                .invoke(manager, subscriptionId) as String?
    }
}
