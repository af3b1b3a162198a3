/*
 * Shared priority levels for download queue entries, with -1 meaning no priority.
 */
@file:JvmName("NetworkDownloadHelperKt")

package com.gartatro.video_player.impl.helpers.download_helper

const val NO_PRIORITY = -1
const val PRIORITY_SKIPPED = 1
const val PRIORITY_GET_READY_TO_DOWNLOAD = 2
const val PRIORITY_START_DOWNLOADING = 3
const val PRIORITY_DOWNLOAD_NOW = 5
