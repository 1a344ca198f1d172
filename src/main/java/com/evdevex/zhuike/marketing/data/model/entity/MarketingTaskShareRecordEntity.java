/*
 * Two server strings exposed both as public fields and through getters, so either kind of access
 * works.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 营销任务的一条分享记录(markettask/shareLog),同素材的分享记录:时间和分享内容
 */
public class MarketingTaskShareRecordEntity {
    public String exec_time;
    public String share_record;

    public String getExec_time() {
        return exec_time;
    }

    public String getShare_record() {
        return share_record;
    }
}
