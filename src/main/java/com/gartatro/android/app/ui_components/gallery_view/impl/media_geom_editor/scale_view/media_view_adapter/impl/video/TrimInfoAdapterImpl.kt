/*
 * Works out, lazily inside a Single, whether a media source is trimmed and its resulting duration.
 * Images give TrimInfo.None. Videos use the trim effect's length when one is present, and
 * otherwise the metadata duration. Any other source type makes the Single fail.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Single

import javax.inject.Inject

class TrimInfoAdapterImpl
@Inject constructor(
) : TrimInfoAdapter {

	override fun getTrimInfo(mediaSource: MediaSource, effects: List<MediaEffect>): Single<TrimInfo> =
			Single.fromCallable {
				when (mediaSource) {
					is MediaSource.SingleImageSource -> TrimInfo.None
					is MediaSource.SingleVideoSource -> {
						val trimInSec = effects.trim()?.length

						if (trimInSec == null) {
							// With no trim and no known duration, the fallback is
							// VideoTrimInfo.NONE, still marked untrimmed.
							val duration = mediaSource.metadata.duration ?: TrimInfo.VideoTrimInfo.NONE

							TrimInfo.VideoTrimInfo(
									isTrimmed = false,
									duration = duration
							)
						} else {
							TrimInfo.VideoTrimInfo(
									isTrimmed = true,
									duration = trimInSec
							)
						}
					}
					else -> throw IllegalArgumentException("Unsupported source type ")
				}
			}
}
