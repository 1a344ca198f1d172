/*
 * A named area with an id and optional child areas; pickers display its name.
 */
package com.evdevex.zhuike.account.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class Area(val name: String, val id: String, val sonlist: List<Area>?) :
    IPickerViewData {

    override fun getPickerViewText(): String {
        return name
    }
}
