package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 营销任务的一条分享记录(markettask/shareLog)
 */
public class MarketingTaskShareRecordEntity {
}
