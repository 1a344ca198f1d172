// Stand-in for PrivacySentry's PrivacyProxyResolver (com.yl.lib, not served): ContentResolver query/insert passed to
// the platform. Only members called.
package com.yl.lib.privacy_proxy

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class PrivacyProxyResolver {
    object Proxy {
        @JvmStatic
        fun query(resolver: ContentResolver, uri: Uri, projection: Array<String>?, selection: String?,
                  selectionArgs: Array<String?>?, sortOrder: String?): Cursor? =
            resolver.query(uri, projection, selection, selectionArgs, sortOrder)

        @JvmStatic
        fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues?): Uri? = resolver.insert(uri, values)
    }
}
