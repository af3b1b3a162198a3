/*
 * Upper bound on simultaneous downloads, applied to the ExoPlayer download manager.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal const val MAX_PARALLEL_DOWNLOADS = 15
