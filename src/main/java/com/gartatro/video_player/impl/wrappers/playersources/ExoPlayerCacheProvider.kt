package com.gartatro.video_player.impl.wrappers.playersources

import com.google.android.exoplayer2.upstream.cache.Cache

/**
 * 1 GiB: 1024 × 1024 × 1024 = 1,073,741,824 bytes.
 */
private const val CACHE_SIZE = 1024L * 1024L * 1024
/**
 * Same name as the directory getCache creates.
 */
private const val VIDEO_PLAYER_CACHE_DIR_NAME = "exoPlayerCache"

/**
 * The one video cache of the process, shared by playback and downloads. The size only counts for
 * the call that creates the cache.
 */
interface ExoPlayerCacheProvider {
    fun getCache(cacheSize: Long = CACHE_SIZE): Cache
}
