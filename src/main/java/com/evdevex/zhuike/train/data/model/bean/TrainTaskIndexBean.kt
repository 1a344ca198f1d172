/*
 * Holds the training index payload: voice and video counts in Collection, a list of themes and a
 * list of tasks, where each nested theme serves ThemeAdapter as an item.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.ui.ThemeAdapter

data class TrainTaskIndexBean(
        val collection: Collection,
        val themelist: List<TrainTheme>,
        val trainlist: List<TrainTask>) {

    data class TrainTheme(
            val content: String,
            val ctime: String,
            val ctimestr: String,
            override val id: String,
            val isread: Int,
            val path: String,
            override val title: String,
            val utime: String,
            val utimestr: String,
            val vnumb: Int) : ThemeAdapter.ThemeItem {
        /**
         * Computed on every read, so imageSrc always matches path.
         */
        override val imageSrc: String get() = path
    }

    data class Collection(val voice: Int, val video: Int)
}
