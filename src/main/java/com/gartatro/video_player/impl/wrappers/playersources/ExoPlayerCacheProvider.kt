package com.gartatro.video_player.impl.wrappers.playersources

/**
 * 1 GiB: 1024 × 1024 × 1024 = 1,073,741,824 bytes.
 */
private const val CACHE_SIZE = 1024L * 1024L * 1024
/**
 * Same name as the directory getCache creates.
 */
private const val VIDEO_PLAYER_CACHE_DIR_NAME = "exoPlayerCache"
