/*
 * Carries a line id together with the list of updated item ids.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal data class LinePriorityUpdateResult(val lineId: String, val updatedItemsId: List<String>)
