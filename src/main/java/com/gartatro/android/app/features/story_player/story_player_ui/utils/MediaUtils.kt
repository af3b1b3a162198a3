/*
 * Picks the media whose height best fits the first image's aspect ratio at inputWidth. It chooses
 * the shortest media at least that tall, or else the tallest. For example, a first image of
 * 1080x1920 (ratio 0.5625) at width 540 needs 960. With heights 720, 1280 and 1920, it returns the
 * 1280 media. It returns null when no media has dimensions.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.utils

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMediaType

internal fun List<MomentMedia>.findMinimumFitMedia(inputWidth: Int): MomentMedia? {
  // Without an image aspect ratio the desired height is unbounded, so the tallest media is picked.
  val momentMediaFirstImageWithDimensionsAspectRatio =
    firstOrNull { it.momentMediaType == MomentMediaType.IMAGE }?.dimensions?.let {
      (it.width.toDouble() / it.height).toFloat()
    } ?: 0f
  // With a ratio of 0f, a positive width gives Infinity, which converts to Int.MAX_VALUE.
  val desiredHeight = (inputWidth.toFloat() / momentMediaFirstImageWithDimensionsAspectRatio).toInt()
  val mediaWrapper = this.mapNotNull { if (it.dimensions != null) it else null
    }.associateBy { it.dimensions!!.height }.toSortedMap()
  var mediaPreview: MomentMedia? = null
  if (mediaWrapper.isNotEmpty()) {
    // tailMap includes an exact height match, so a media of exactly 960 wins over a taller one.
    mediaPreview = mediaWrapper.tailMap(desiredHeight).values.firstOrNull()
    if (mediaPreview == null) mediaPreview = mediaWrapper[mediaWrapper.lastKey()]
  }
  return mediaPreview
}
