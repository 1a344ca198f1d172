// Stand-in for Anko commons 0.10.x system service properties (org.jetbrains.anko:anko-commons, not served).
@file:JvmName("ServicesKt")

package org.jetbrains.anko

import android.app.NotificationManager
import android.content.Context

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
