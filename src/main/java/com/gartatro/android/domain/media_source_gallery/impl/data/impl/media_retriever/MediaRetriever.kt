package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever

import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

/**
 * Cursor-style source: moveToNext loads the next media into get() and reports whether one exists.
 */
interface MediaRetriever {
    fun hasNext(): Boolean
    fun get(): Media?
    fun moveToNext(): Boolean
    fun close()
}
