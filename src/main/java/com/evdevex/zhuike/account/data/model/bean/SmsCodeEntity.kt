/*
 * SMS code response: a BaseBean wrapping SmsCodeEntityData, plus an integer second field.
 */
package com.evdevex.zhuike.account.data.model.bean

import com.evdevex.zhuike.net.data.model.bean.BaseBean

data class SmsCodeEntity(
    val second : Int
) : BaseBean<SmsCodeEntityData>()
