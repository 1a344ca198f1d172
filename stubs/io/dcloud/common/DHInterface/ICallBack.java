// Stand-in for the DCloud SDK's ICallBack (not served): a result code (1 = success) and a value.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object value);
}
