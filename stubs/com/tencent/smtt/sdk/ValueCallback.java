// Stand-in for the Tencent X5 (TBS) SDK com.tencent.smtt.sdk.ValueCallback (com.tencent.tbs:tbssdk, not served).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
