package com.evdevex.zhuike.account.data.model.bean

import pickerview.PrinterConnection

data class Area(val name: String, val id: String, val sonlist: List<Area>?) :
    PrinterConnection {

    /**
     * The picker shows the area name, not its id.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
