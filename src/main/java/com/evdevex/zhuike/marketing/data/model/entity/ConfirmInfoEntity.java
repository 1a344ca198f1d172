/*
 * Plain fields filled from the server's reply; only id has a getter, and callers read the other
 * fields directly.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 共享平台任务的确认信息; uid 为 0 表示服务器上还没有保存过, id 为提交时的任务键
 */
public class ConfirmInfoEntity {
    public String id;
    public long uid;
    public String name;
    public String descr;
    public String gender;
    public String icon;
    public String mobile;

    public String getId() {
        return id;
    }
}
