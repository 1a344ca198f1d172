/*
 * Prefixes relative paths with the application's domain to build full URLs, and hashes strings or
 * bytes into lowercase hexadecimal MD5 digests. resolveUrl delegates to completeUrl. domainUrl2
 * ignores its receiver and returns only the domain.
 */
@file:JvmName("UrlUtilKt")

package app.livedata

import app.cyvario.PrivacyFile
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.base.BaseApplication
import java.security.MessageDigest

fun String.completeUrl(): String {
    if (!this.startsWith("http") && !PrivacyFile(this).exists()) {
        return ((LibraryApplication.application as BaseApplication).domainUrl() + this)
    }
    return this
}


fun String.domainUrl2(): String {
    return (LibraryApplication.application as BaseApplication).domainUrl()
}


fun String.resolveUrl(): String {
    return completeUrl()
}


fun String.md5Of(): String {
    return this.toByteArray().md5Hex()
}

fun ByteArray.md5Hex(): String {
    val md5 = MessageDigest.getInstance("MD5")
    val md5Bytes = md5.digest(this)
    val builder = StringBuilder()
    for (b in md5Bytes) {
        // Masking turns a signed byte into 0..255, so byte -1 prints as "ff" rather than a
        // negative value.
        val integer = b.toInt() and 0xff
        val hexCode = Integer.toHexString(integer)
        // Pads one-digit values so byte 10 becomes "0a", keeping the 16-byte digest at exactly 32
        // characters.
        if (hexCode.length == 1) {
            builder.append("0")
        }
        builder.append(hexCode)
    }
    return builder.toString()
}
