package com.evdevex.zhuike.net.data.model.bean;

/**
 * The envelope of every backend reply: {status, info, data}. status 200 is success, 502 means the
 * login is no longer valid (logged out or signed in elsewhere), 503 means the IM login went offline;
 * any other status is a failure whose message is info.
 */
public class BaseBean<T> {

    public static final int STATUS_SUCCESS = 200;

    public static final int STATUS_LOGOUT = 502;

    public static final int STATUS_IM_LOGOUT = 503;

    public int status;

    public String info;

    public T data;

    /** Extra reply value some saves return (e.g. the push parameters of a saved task or notice). */
    public String param;

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public boolean isLogout() {
        return status == STATUS_LOGOUT;
    }

    public boolean isIMLogout() {
        return status == STATUS_IM_LOGOUT;
    }
}
