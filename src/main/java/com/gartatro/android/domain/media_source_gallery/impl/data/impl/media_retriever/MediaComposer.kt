/*
 * Merges several retrievers into one stream, each step emitting whichever source's current item
 * has the largest dateAddedSecond. The constructor advances every source once and keeps those
 * holding an item in loaded. Each moveToNext then takes the winning item, advances only its
 * source, and drops that source from loaded once it is exhausted.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever

import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

class MediaComposer(
    private val mediaRetrievers: List<MediaRetriever>
) : MediaRetriever {
    private var media: Media? = null
    private val loaded = mutableSetOf<MediaRetriever>()

    init { mediaRetrievers.forEach { if (it.moveToNext()) loaded += it } }

    override fun hasNext(): Boolean =
        loaded.isNotEmpty()

    override fun get(): Media? = media

    override fun moveToNext(): Boolean {
        if (!(hasNext())) return false

        var currentMediaRetriever: MediaRetriever? = mediaRetrievers.firstOrNull()

        if (currentMediaRetriever != null) {
            val iterator = mediaRetrievers.iterator()
            iterator.next() // skip first MediaRetriever
            // Sources not in loaded count as Long.MIN_VALUE. The strict comparison keeps the
            // earlier source on ties, so dates 100, 150, 150 pick the second source.
            var latestDateAdded: Long = currentMediaRetriever.takeIf { it in loaded }?.get()?.dateAddedSecond ?: Long.MIN_VALUE
            for (item in iterator) {
                val currentDateAdded = item.takeIf { it in loaded }?.get()?.dateAddedSecond ?: Long.MIN_VALUE
                if (latestDateAdded < currentDateAdded) {
                    currentMediaRetriever = item
                    latestDateAdded = currentDateAdded
                }
            }
        }

        media = currentMediaRetriever?.get()
        currentMediaRetriever?.let { if (!it.moveToNext()) loaded.remove(it) }
        return media != null
    }

    override fun close() {
        mediaRetrievers.forEach { it.close() }
    }
}
