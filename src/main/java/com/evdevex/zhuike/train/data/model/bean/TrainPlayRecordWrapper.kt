package com.evdevex.zhuike.train.data.model.bean

/**
 * 播放记录, 按 datetime 分组
 */
data class TrainPlayRecordWrapper(
        val histories: TrainPlayRecord,
        val datetime: String
)
