/*
 * Content observer whose change callbacks are posted through a main-looper Handler, leaving
 * subclasses to expose those changes as an Observable of media updates.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.MediaUpdate
import io.reactivex.Observable

abstract class GalleryContentObserver : ContentObserver(Handler(Looper.getMainLooper())) {

    abstract fun observeMediaUpdates(): Observable<MediaUpdate>
}
