// Stand-in for Anko commons 0.10.x AnkoLogger (org.jetbrains.anko:anko-commons, not served): android.util.Log with a
// tag from the class name.
@file:JvmName("LoggingKt")

package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}

fun AnkoLogger(clazz: Class<*>): AnkoLogger = object : AnkoLogger {
    override val loggerTag: String = clazz.simpleName.take(23)
}

fun AnkoLogger.warn(message: Any?, thr: Throwable? = null) {
    if (thr != null) Log.w(loggerTag, message?.toString() ?: "null", thr) else Log.w(loggerTag, message?.toString() ?: "null")
}
