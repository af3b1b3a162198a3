package com.gartatro.video_player.impl.helpers.download_helper

// current line items
internal const val PRELOAD_CURRENT_LINE_ITEM_COUNT = 5

// next, previous line items
internal const val PRELOAD_NEXT_LINE_ITEM_COUNT = 3

/**
 * Number of lines after the selected one that get preload priority.
 */
internal const val PRELOAD_LINE_COUNT = 9
