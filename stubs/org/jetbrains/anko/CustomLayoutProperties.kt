// Stand-in for Anko 0.10.x layout properties (org.jetbrains.anko:anko-commons/-sdk, not served): matchParent,
// wrapContent, margin.
@file:JvmName("CustomLayoutPropertiesKt")

package org.jetbrains.anko

import android.view.ViewGroup

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/** Sets all four margins; reading gives the left one. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = leftMargin
    set(value) {
        setMargins(value, value, value, value)
    }
