package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * The unread join-application count of the contacts tab (colleague/noreadapply).
 */
public class MainContactNums {
}
