/*
 * Walks a cursor row by row, turning rows into Media through getMediaMetadata and skipping rows
 * for which it returns null. A null cursor behaves as empty.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever

import android.content.Context
import android.database.Cursor

import com.gartatro.android.domain.media_source_gallery.impl.data.RequestType
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

class MediaCursorRetriever(
    private val context: Context,
    private val cursor: Cursor?,
    private val mediaColumns: MediaColumns,
    private val requestType: RequestType
): MediaRetriever {
    private var media: Media? = null

    /**
     * True while the cursor is not on its last row. The remaining rows may still all be skipped,
     * so moveToNext can then return false.
     */
    override fun hasNext(): Boolean =
        cursor?.isLast == false

    override fun get(): Media? = media

    override fun moveToNext(): Boolean {
        media = getNext()
        return media != null
    }

    /**
     * Returns null once the cursor runs out.
     */
    private fun getNext(): Media? {
        var retMedia: Media? = null
        while (
            cursor?.moveToNext() == true && // move cursor to next position
            (getMediaMetadata(context, cursor, mediaColumns, requestType)
                .also { retMedia = it }) == null // get current media
            // and check if it is null
        ) { /* wait for valid file */ }
        return retMedia
    }

    override fun close() {
        cursor?.close()
    }
}
