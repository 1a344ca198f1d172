// Stand-in for the Anko layout DSL's JVM side (org.jetbrains.anko:anko-sdk25, not served): the view factories the DSL
// creates views with, and the _FrameLayout it builds. Only members called (from Java, by their JVM names).
package org.jetbrains.anko

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

open class _FrameLayout(ctx: Context) : FrameLayout(ctx)

object `C$$Anko$Factories$Sdk25ViewGroup` {
    val FRAME_LAYOUT: (Context) -> _FrameLayout = { ctx -> _FrameLayout(ctx) }
}

object `C$$Anko$Factories$Sdk25View` {
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }
}
