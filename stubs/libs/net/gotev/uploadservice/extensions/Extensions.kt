// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): helpers.
package net.gotev.uploadservice.extensions

import android.webkit.MimeTypeMap

/** The MIME type that the file extension of this path names, or application/octet-stream. */
fun String.autoDetectMimeType(): String {
    val extension = substringAfterLast('/').substringAfterLast('.', "").lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}
