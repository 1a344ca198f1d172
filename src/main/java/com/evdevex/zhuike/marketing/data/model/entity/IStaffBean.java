/*
 * Contract for a staff record that can be shown as a named item and passed through a Parcel,
 * exposing a numeric id, display name, gender, phone, section and avatar URL.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcelable;

import app.adapter.NamedItem;

public interface IStaffBean extends NamedItem, Parcelable {
    /**
     * 编号
     */
    long id();

    /**
     * 姓名
     */
    @Override
    CharSequence name();

    /**
     * 性别
     */
    Gender gender();

    /**
     * 电话
     */
    String phone();

    /**
     * 部门
     */
    String section();

    /**
     * 头像
     */
    String headImageUrl();
}
