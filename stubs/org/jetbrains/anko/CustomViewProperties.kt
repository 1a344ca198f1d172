// Stand-in for Anko 0.10.x view properties (org.jetbrains.anko:anko-sdk, not served): backgroundColor,
// backgroundResource, textColor. Like Anko's, these are set-only; reading one throws.
@file:JvmName("CustomViewPropertiesKt")

package org.jetbrains.anko

import android.view.View
import android.widget.TextView

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("'View.backgroundColor' property does not have a getter")
    set(value) = setBackgroundColor(value)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("'View.backgroundResource' property does not have a getter")
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = throw UnsupportedOperationException("'TextView.textColor' property does not have a getter")
    set(value) = setTextColor(value)
