/*
 * Static version strings and one reassignable type number, readable without an instance.
 */
package com.quick.qt.commonsdk.statistics;

public class SdkVersion {
    public static final String PROTOCOL_VERSION = "1.0.0";

    /**
     * 统计SDK版本号
     */
    public static final String SDK_VERSION = "1.4.8.PX";

    /**
     * Unlike the others this is not final, so any code may reassign it; defaults to zero.
     */
    public static int SDK_TYPE = 0;

    public static final String MINI_VERSION = "2";

}
