/*
 * Generic wrapper carrying two item lists, list and rows, of type T.
 */
package com.evdevex.zhuike.net.data.model.bean

data class ListBean<T>(val list : List<T>,
                       val rows : List<T>)
