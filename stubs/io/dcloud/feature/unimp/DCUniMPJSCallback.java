// Stand-in for the DCloud uni-MP SDK (not served): the mini-program's callback handed along with an event it sends.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
