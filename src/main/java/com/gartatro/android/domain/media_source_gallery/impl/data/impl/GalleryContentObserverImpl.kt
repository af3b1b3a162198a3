/*
 * Turns content-change callbacks into MediaUpdate events pushed through a subject, so subscribers
 * see only changes that happen after they subscribe.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl

import android.net.Uri
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryContentObserver
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class GalleryContentObserverImpl @Inject constructor() : GalleryContentObserver() {

    /**
     * A PublishSubject keeps no history, so a late subscriber misses earlier events.
     */
    private val contentObserver: Subject<MediaUpdate> = PublishSubject.create()
    override fun observeMediaUpdates(): Subject<MediaUpdate> = contentObserver

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // A null URI becomes Removed and any non-null URI becomes Added with that URI, whatever
        // selfChange is.
        val event = when (uri) {
            null -> MediaUpdate.Removed
            else -> MediaUpdate.Added(uri)
        }
        contentObserver.onNext(event)
    }
}
