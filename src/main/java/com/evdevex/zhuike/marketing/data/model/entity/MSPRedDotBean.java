/*
 * Holds unread counters for several sections, plus two static helpers that decide whether a left
 * or right dot shows for a given count and type.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

public class MSPRedDotBean {
    /**
     * 新的合作
     */
    public int newpartner;

    /**
     * 待通过
     */
    public int newcancelpartner;

    /**
     * 营销之声
     */
    public int newmarkets;

    /**
     * 自媒体
     */
    public int newselfmarket;

    /**
     * Shows for a positive count unless type is 0; count 3 with type 1 gives true, while type 0
     * gives false.
     */
    public static boolean showLeftPoint(int count, int type) {
        return type != 0 && count > 0;
    }

    /**
     * Shows for a positive count unless type is 1.
     */
    public static boolean showRightPoint(int count, int type) {
        return type != 1 && count > 0;
    }

    public int newSelf;
    public int newMarket;

}
