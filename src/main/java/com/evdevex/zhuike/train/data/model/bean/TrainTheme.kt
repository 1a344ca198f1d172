/*
 * Standalone theme record for the adapter's ThemeItem; compared with the nested index theme, it
 * takes isread as Boolean and utime as Long, and it also overrides content.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.adapter.ThemeAdapter

data class TrainTheme(override val content: String,
                      val ctime: String,
                      val ctimestr: String,
                      override val id: String,
                      val isread: Boolean,
                      val path: String,
                      override val title: String,
                      val utime: Long,
                      val utimestr: String,
                      val vnumb: Int) : ThemeAdapter.ThemeItem {
    /**
     * A getter rather than a stored field, so it cannot drift from path.
     */
    override val imageSrc: String get() = path
}
