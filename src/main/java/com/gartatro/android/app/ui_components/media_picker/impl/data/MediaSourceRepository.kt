/*
 * Declares a single reactive lookup that turns a Uri into a MediaSource, emitted once through a
 * Single.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.data

import android.net.Uri

import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single

interface MediaSourceRepository {
    fun getMediaSourceByUri(uri: Uri): Single<MediaSource>
}
