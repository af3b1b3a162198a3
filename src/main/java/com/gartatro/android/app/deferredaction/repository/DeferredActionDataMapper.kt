/*
 * Turns a stored deep-link string into DeferredActionData.DeepLinkData. It parses the string as a
 * URI and reads its first two path segments. The first is matched against the DeepLinkType paths,
 * and the second becomes the key. The nested Impl is what GetDeferredActionsRepository receives
 * for its DEEP_LINK entries. A malformed string throws, so the stream that mapped it fails.
 */
package com.gartatro.android.app.deferredaction.repository

import android.net.Uri
import com.gartatro.android.app.deferredaction.DeferredActionData
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkType
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkView

interface DeferredActionDataMapper {
    fun extractData(content: String): DeferredActionData.DeepLinkData

    class Impl : DeferredActionDataMapper {

        override fun extractData(content: String): DeferredActionData.DeepLinkData {
            val url = Uri.parse(content)
            // First path segment selects the deep link type, the second one is its key
            val pathSegment = url.pathSegments[0]
            // Indexing throws IndexOutOfBoundsException when the URI has fewer than two path
            // segments.
            val key = url.pathSegments[1]
            if (key.isNullOrEmpty()) throw IllegalArgumentException("Key has wrong format: $key")
            // first throws NoSuchElementException when no DeepLinkType path equals the segment, so
            // an unknown type fails rather than producing null.
            val path = DeepLinkType.values().first { type -> type.path == pathSegment }
            val deepLinkView = DeepLinkView(path, key)
            return DeferredActionData.DeepLinkData(deepLinkView)
        }

    }
}
