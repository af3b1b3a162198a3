/*
 * Reads gallery media from the content resolver as an Observable of growing lists. For each
 * requested media type a cursor is queried and wrapped in a retriever, and a MediaComposer
 * combines these retrievers and is advanced one item at a time. For EXTENDED_METADATA and FULL the
 * stream starts with an empty list and then emits the accumulated list every PAGE_SIZE new items,
 * while METADATA emits only the final list. All cursor work runs inside subscribe, on the
 * subscribing thread.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl

import android.content.Context
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryMediaRepository
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryRepositoryRequest
import com.gartatro.android.domain.media_source_gallery.impl.data.RequestType
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.MediaColumns
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.MediaComposer
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.MediaCursorRetriever
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.MediaRetriever
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Number of new items between intermediate emissions for EXTENDED_METADATA and FULL.
 */
private const val PAGE_SIZE = 20

class GalleryMediaRepositoryImpl @Inject constructor(
    private val context: Context
) : GalleryMediaRepository {

    override fun observeGalleryMedia(request: GalleryRepositoryRequest): Observable<List<Media>> {
        return getMedia(context, request.query, request.requestType)
    }

    private fun getMedia(
        context: Context,
        mediaType: List<MediaType>,
        requestType: RequestType
    ): Observable<List<Media>> {
        return Observable.create { emitter ->
            val storeResult = emptyList<Media>()

            when (requestType) {
                // An empty list goes out first so subscribers get a value before any cursor is
                // queried.
                RequestType.EXTENDED_METADATA, RequestType.FULL -> emitter.onNext(storeResult)
                else -> Unit //no-op
            }

            // One retriever, and so one cursor, per media type in list order; all cursors are
            // opened before iteration starts, and a repeated type opens a second cursor.
            val mediaComposer = MediaComposer(mediaType.map {
                createMediaRetriever(context = context, mediaType = it, requestType = requestType)
            })

            // Each emission is a snapshot copy of this cumulative list, not just the latest page.
            val medias = mutableListOf<Media>()
            // Counts items since the last intermediate emission; items for which get returns null
            // are skipped and not counted.
            var numberOfItems = 0
            try {
            // Reading stops early once the subscriber disposes; later onNext calls on a disposed
            // create-emitter are dropped.
            while (mediaComposer.moveToNext() && emitter.isDisposed.not()) {
                mediaComposer.get()
                    ?.let {
                        medias += it
                        numberOfItems++
                    }
                when (requestType) {
                    RequestType.EXTENDED_METADATA, RequestType.FULL -> {
                        // Example with FULL and 45 items: emissions are the empty list, then 20,
                        // 40 and finally 45 items; with exactly 40 items the final emission
                        // repeats the 40-item list.
                        if (numberOfItems >= PAGE_SIZE) {
                            emitter.onNext(medias.toList())
                            numberOfItems = 0
                        }
                    }
                    else -> Unit //no-op
                }
            }
            // Final list, sent for every request type, including METADATA, which emits nothing
            // before this.
            emitter.onNext(medias.toList())
            } finally {
                // Runs even if reading throws; an exception then escapes the create block, which
                // RxJava delivers as onError instead of reaching onComplete.
                mediaComposer.close()
            }
            emitter.onComplete()
        }
    }

    private fun createMediaRetriever(
        context: Context,
        mediaType: MediaType,
        requestType: RequestType
    ): MediaRetriever {
        val columns = MediaColumns(mediaType)
        // Rows come in descending order of the column given by indexDateAdded.
        val orderBy = columns.indexDateAdded + " DESC"
        // No selection is given, so every row under baseUri is read; ContentResolver.query may
        // return null, and that value is passed on unchanged.
        val cursor = context.contentResolver.query(
            columns.baseUri, columns.projection, null, null, orderBy
        )
        return MediaCursorRetriever(context, cursor, columns, requestType)
    }
}
