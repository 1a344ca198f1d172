/*
 * Pairs a message id, a group id and a uId with two mutable flags, atMe and atAll.
 */
package com.evdevex.zhuike.marketing.data.model.entity.local

data class MessageAtInfo(
    val id: Long,
    val groupId: String,
    val uId: Long,
    var atMe: Boolean,
    var atAll: Boolean
) {
    override fun toString(): String {
        return "MessageAtInfo(id=$id, groupId=$groupId$uId$atMe, atAll=$atAll)"
    }
}
