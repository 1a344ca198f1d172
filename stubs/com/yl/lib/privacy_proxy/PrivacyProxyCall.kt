// Stand-in for PrivacySentry's privacy_proxy (com.yl.lib, not served; its PrivacyReflectProxy is in the tree): the app
// routes privacy-sensitive platform calls through these proxies, which the library records. This plain stand-in only
// passes each call to the platform. Only members called.
package com.yl.lib.privacy_proxy

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.os.Environment
import java.io.File
import java.net.NetworkInterface

/**
 * getRunningAppProcesses is the one proxy that changes a result: a null list from ActivityManager
 * comes back empty.
 */
class PrivacyProxyCall {
    object Proxy {
        @JvmStatic
        fun setPrimaryClip(manager: ClipboardManager, clip: ClipData) = manager.setPrimaryClip(clip)

        @JvmStatic
        fun getPrimaryClip(manager: ClipboardManager): ClipData? = manager.primaryClip

        @JvmStatic
        @Suppress("DEPRECATION")
        fun setText(manager: ClipboardManager, text: CharSequence?) {
            manager.text = text
        }

        @JvmStatic
        fun getInstalledPackages(manager: PackageManager, flags: Int): List<PackageInfo> = manager.getInstalledPackages(flags)

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo(manager: PackageManager, packageName: String, flags: Int): PackageInfo =
            manager.getPackageInfo(packageName, flags)

        @JvmStatic
        fun getRunningAppProcesses(manager: ActivityManager): List<ActivityManager.RunningAppProcessInfo> =
            manager.runningAppProcesses ?: emptyList()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getExternalStorageDirectory(): File = Environment.getExternalStorageDirectory()

        @JvmStatic
        @Suppress("HardwareIds")
        fun getMacAddress(info: WifiInfo): String? = info.macAddress

        @JvmStatic
        fun getHardwareAddress(networkInterface: NetworkInterface): ByteArray? = networkInterface.hardwareAddress

        @JvmStatic
        @Suppress("HardwareIds", "MissingPermission")
        fun getAddress(adapter: BluetoothAdapter): String? = adapter.address
    }
}
