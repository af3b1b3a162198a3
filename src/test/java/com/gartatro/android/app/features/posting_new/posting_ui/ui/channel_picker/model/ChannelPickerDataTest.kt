/*
 * Feeds channel lists to ChannelPickerData.buildFrom and checks the Empty result, the recent list
 * and the preselection fallback.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.app.common_models.GroupChannelKey
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which channels the posting flow offers and which one it picks first.
 */
class ChannelPickerDataTest {

    /**
     * Key and name come from one string, so checking the selected name identifies the channel.
     */
    private fun group(key: String) = ChannelPickerItemData(
        channelKey = GroupChannelKey(key), name = key, imageUrl = null, followersCount = 0L, membersCount = 1,
        isFavorite = false, isPrivate = false, hasNewMoments = false, hasNewPosts = false
    )

    @Test
    fun aChoiceIsOfferedFromTwoDistinctChannelsWithThePreselectedOneOrElseTheFirst() {
        // Two items with the same key count as one channel, which gives Empty.
        assertEquals(ChannelPickerData.Empty, ChannelPickerData.buildFrom(listOf(group("g1"), group("g1"))))

        val channels = (1..12).map { group("g$it") }
        val preselected = ChannelPickerData.buildFrom(channels, preselectedChannelKey = "g7") as ChannelPickerData.Regular
        assertEquals("g7", preselected.selectedChannelData?.name)
        // Of twelve channels, only the first ten are listed as recently used, while all twelve
        // stay in channels.
        assertEquals(channels.take(10), preselected.recentlyUsedChannels)
        assertEquals(channels, preselected.channels)

        // A preselected key that matches no channel falls back to the first channel, g1.
        val unknown = ChannelPickerData.buildFrom(channels, preselectedChannelKey = "gone") as ChannelPickerData.Regular
        assertEquals("g1", unknown.selectedChannelData?.name)
    }
}
