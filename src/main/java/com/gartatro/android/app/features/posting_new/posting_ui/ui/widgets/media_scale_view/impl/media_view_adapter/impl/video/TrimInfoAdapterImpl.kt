/*
 * Computes trim information for a media source lazily, inside a Single that runs on subscription.
 * Images map to TrimInfo.None. Videos get a VideoTrimInfo flagged true with the trim length when
 * the effects contain a trim. Otherwise they get one flagged false with the metadata duration. Any
 * other source type fails the Single with IllegalArgumentException.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfo.VideoTrimInfo
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Single

import javax.inject.Inject

class TrimInfoAdapterImpl @Inject constructor() : TrimInfoAdapter {

    override fun getTrimInfo(mediaSource: MediaSource, effects: List<MediaEffect>): Single<TrimInfo> {
        return Single.fromCallable {
            when (mediaSource) {
                is MediaSource.SingleImageSource -> TrimInfo.None

                is MediaSource.SingleVideoSource -> when (val trim = effects.trim()) {
                    // With no trim effect, a missing duration falls back to VideoTrimInfo.NONE
                    // instead of failing.
                    null -> mediaSource.metadata.duration
                        ?.let { VideoTrimInfo(false, it) }
                        ?: VideoTrimInfo(false, VideoTrimInfo.NONE)

                    else -> VideoTrimInfo(true, trim.length)
                }
                else -> throw IllegalArgumentException("Unsupported source type ")
            }
        }
    }
}
