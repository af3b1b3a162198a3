/*
 * Works out a media source's TrimInfo from its effects, without blocking, as an RxJava Single.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single

interface TrimInfoAdapter {
    fun getTrimInfo(mediaSource: MediaSource, effects: List<MediaEffect> = emptyList()): Single<TrimInfo>
}
