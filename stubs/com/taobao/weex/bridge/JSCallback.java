// Stand-in for Weex's JSCallback (not served): a callback handed in by the mini-program's JS.
// invoke answers once; invokeAndKeepAlive may answer again later.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
