// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
