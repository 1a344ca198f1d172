/*
 * Two constants in declaration order, so Male has ordinal 0 and Female has ordinal 1.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 员工性别
 */
public enum Gender {
    Male, Female
}
