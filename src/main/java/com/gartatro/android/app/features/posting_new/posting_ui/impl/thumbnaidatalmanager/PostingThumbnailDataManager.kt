/*
 * Declares a contract that turns posting media into an observable stream of thumbnail lists, plus
 * a cleanup call that may fail with IOException.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager

import android.net.Uri

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData

import io.reactivex.Observable

import java.io.IOException

interface PostingThumbnailDataManager {

    fun extractThumbnailsDataList(mediaList: List<MediaData>): Observable<List<ThumbnailData>>

    /**
     * The throws declaration makes Java callers catch or declare IOException.
     */
    @Throws(IOException::class)
    fun clean()

    /**
     * Sealed, so a when over image and video variants can be exhaustive.
     */
    sealed class ThumbnailData {
        abstract val thumbId: Long
        abstract val thumbUri: Uri?

        data class ImageThumbnailData(
            override val thumbId: Long,
            override val thumbUri: Uri?,
        ) : ThumbnailData()

        data class VideoThumbnailData(
            override val thumbId: Long,
            override val thumbUri: Uri?,
            val durationMs: Long? = null,
        ) : ThumbnailData()
    }
}
