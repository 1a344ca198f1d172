/*
 * Holds one training task record with its videos, and turns the numeric btn_task_status code into
 * a display label and a background drawable. The label and drawable mappings cover the same codes,
 * 1 to 5; any other code gives an empty label and resource id 0. The training check reads status
 * instead, a separate field with its own codes.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.zhuike.train.R

/**
 * isread is the only var, so the read flag can change in place; every other field is fixed at
 * construction.
 */
data class TrainTask(
    val adminid: String,
    val adminname: String,
    val audit_cycle: String,
    val cateid: String,
    val catename: String,
    val companyid: String,
    val content: String,
    val ctime: String,

    val ctimestr: String,
    val dotime: String,
    val execution_time: String,
    val icon: String,
    val id: String,
    val isdel: String,
    val isopen: String,
    var isread: Boolean,          //是否已读
    val keep: String,
    val product: String,
    val qa: String,
    val showtime: String,
    val sort: String,
    val src_icon: String,
    val staffname: String,

    val status: Int,        //考评状态，0=培训中
    val selfstatus : Int,

    /**
     * 任务状态(1=培训中，2=待考核，3=待评分，4=已通过，5=未通过)
     */
    val btn_task_status: Int,

    val talk: String,
    val task_type: String,
    val uid: String,
    val utime: String,
    val utimestr: String,
    val videos: List<TrainVideo>
){

    /**
     * For example, btn_task_status 3 gives "待评分", while 0 or 6 gives "".
     */
    fun statusStr() : String {
            return when(btn_task_status){
                1->"培训中"
                2->"待考核"
                3->"待评分"
                4->"已通过"
                5->"未通过"
                else->""
            }
        }

    /**
     * Unknown codes return 0, which Android treats as no resource.
     */
    fun statusBackground() : Int {
            return when(btn_task_status){
                1-> R.drawable.shape_training_status_1
                2-> R.drawable.shape_training_status_2
                3-> R.drawable.shape_training_status_3
                4->R.drawable.shape_training_status_4
                5->R.drawable.shape_training_status_5
                else->0
            }
        }

    /**
     * status 0 means training here, while btn_task_status marks training as 1, so the two codes
     * differ.
     */
    fun isInTraining() : Boolean{
        return  status == 0
    }
}
