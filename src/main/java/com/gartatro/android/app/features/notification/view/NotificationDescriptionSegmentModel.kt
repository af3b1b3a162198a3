/*
 * Segments of a notification description, either plain text or a labelled channel mention; every
 * segment implements GartatroTagSpanData.
 */
package com.gartatro.android.app.features.notification.view

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.mylivntaglink.GartatroTagSpanData

sealed class NotificationDescriptionSegmentModel: GartatroTagSpanData {
    data class Text(val label: String): NotificationDescriptionSegmentModel()
    data class ChannelMention(val label: String, val channelKey: ChannelKey): NotificationDescriptionSegmentModel()
}
