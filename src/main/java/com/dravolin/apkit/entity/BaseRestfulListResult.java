/*
 * Generic response holder with an integer code, a tip message and a payload of type T, filled
 * through setters and read through getters.
 */
package com.dravolin.apkit.entity;

/**
 * 请求用的公共返回值
 *
 * @param <T>
 */
public class BaseRestfulListResult<T> {
    private int code;
    /**
     * Named tip here, while BaseRestfulResult names the same role tips.
     */
    private String tip;
    private T info;

    public int getCode() {
        return code;
    }

    public T getInfo() {
        return info;
    }

    public String getTip() {
        return tip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
};
