/*
 * Generic response holder with an integer code, a tips message and a payload of type T, set and
 * read through plain accessors.
 */
package com.dravolin.apkit.entity;

/**
 * 请求用的公共返回值
 *
 * @param <T>
 */
public class BaseRestfulResult<T> {
    private int code;
    /**
     * Named tips here, while BaseRestfulListResult uses tip.
     */
    private String tips;
    private T info;

    public int getCode() {
        return code;
    }

    public T getInfo() {
        return info;
    }

    public String getTips() {
        return tips;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
