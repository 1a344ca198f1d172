package com.melbebex.www.jcprintersdk.callback;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers.
 */
public interface NeedDataCallBack {
}
