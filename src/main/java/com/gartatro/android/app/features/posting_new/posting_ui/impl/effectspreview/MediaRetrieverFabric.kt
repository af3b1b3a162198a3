/*
 * Keeps one MediaMetadataRetriever per Uri, opening it from the Uri's file descriptor on the first
 * request and releasing all of them on clear(). Every access to the map happens under the instance
 * lock.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview

import android.media.MediaMetadataRetriever
import android.net.Uri

import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getFileDescriptor
import com.gartatro.android.common.contextprovider.AppContextProvider

internal class MediaRetrieverFabric(
    private val contextProvider: AppContextProvider
) {
    private val retrievers: MutableMap<Uri, MediaMetadataRetriever> = mutableMapOf()

    /**
     * create() runs under the same lock, so concurrent callers asking for one Uri share a single
     * retriever.
     */
    fun get(uri: Uri): MediaMetadataRetriever = synchronized(this) {
        retrievers[uri] ?: create(uri)
    }

    fun clear() {
        synchronized(this) {
            retrievers.forEach { it.value.release() }
            retrievers.clear()
        }
    }

    /**
     * If setting the data source fails, the retriever is released and the exception is rethrown,
     * so nothing is cached.
     */
    private fun create(uri: Uri): MediaMetadataRetriever {
        val mediaRetriever = MediaMetadataRetriever().apply {
            try {
                uri.getFileDescriptor(contextProvider.appContext).use { setDataSource(it.fileDescriptor) }
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        retrievers[uri] = mediaRetriever
        return mediaRetriever
    }
}
