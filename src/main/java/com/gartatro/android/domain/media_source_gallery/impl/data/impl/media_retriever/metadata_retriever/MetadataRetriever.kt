/*
 * Reads a media item's size, duration, rotation and frame rate as nullable values, then releases
 * held resources.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever

import android.util.Size
import java.io.IOException

interface MetadataRetriever {
    fun getSize(): Size?
    fun getDuration(): Long?
    fun getRotation(): Int?
    fun getFPS(): Float?

    @Throws(IOException::class)
    fun release()
}
