/*
 * Integer result codes: zero for success, minus one when the SDK has not started.
 */
package com.dravolin.apkit.data;

public class GranwinCode {
  /**
   * 成功
   */
  public static final int SUCCEED = 0;

  /**
   * SDK未启动
   */
  public static final int SDK_NOT_START =  -1;

}
