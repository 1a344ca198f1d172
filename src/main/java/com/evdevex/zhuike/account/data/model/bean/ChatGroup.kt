package com.evdevex.zhuike.account.data.model.bean

/**
 * <pre>
 * desc : 群聊
 * </pre>
 */
data class ChatGroup(override val update: Boolean,override val check: Boolean) : AccessPermission
