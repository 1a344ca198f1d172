/*
 * Static helpers that write each message to the Android log under one fixed tag at the matching
 * level, and also to LogUtil.d.
 */
package com.dravolin.apkit.ble.utils;

import android.util.Log;

import com.dravolin.apkit.utils.LogUtil;

public final class BleLog {
  private static String defaultTag = "FastBle";
  public static boolean isPrint = true;

  public static void d(String msg) {
    if (isPrint) {
      if (msg != null) {
        Log.d(defaultTag, msg);
      }
    }
    // This runs outside the isPrint check, so it logs even when printing is off, at debug level
    // for every method.
    LogUtil.d(msg);
  }

  public static void e(String msg) {
    if (isPrint) {
      if (msg != null) {
        Log.e(defaultTag, msg);
      }
    }
    LogUtil.d(msg);
  }

  public static void i(String msg) {
    if (isPrint) {
      if (msg != null) {
        Log.i(defaultTag, msg);
      }
    }
    LogUtil.d(msg);
  }

  public static void w(String msg) {
    if (isPrint) {
      if (msg != null) {
        Log.w(defaultTag, msg);
      }
    }
    LogUtil.d(msg);
  }
}
