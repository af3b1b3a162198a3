/*
 * Checks ChannelAvatarItemMapperImpl.map for each channel key type against whole expected items,
 * so any field that a type gains or drops shows up. The map helper fixes the name and the avatar
 * link. lastChannelsKnown switches the collection fields between a size of 4 with an empty list
 * and null for both.
 */
package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelAvatarItemMapperImplTest {

    private val mapper = ChannelAvatarItemMapperImpl()

    /**
     * The two collection fields are either both null or both set.
     */
    private fun map(key: com.gartatro.android.app.common_models.ChannelKey, lastChannelsKnown: Boolean = false) =
        mapper.map(
            ChannelAvatarItemContentData(
                channelKey = key,
                channelName = "name",
                channelAvatarLink = "http://img",
                channelsInMultichannelSize = if (lastChannelsKnown) 4 else null,
                lastChannels = if (lastChannelsKnown) emptyList() else null,
            )
        )

    @Test
    fun eachChannelTypeGetsTheItemItsViewBuilderDraws() {
        // User and group keys both map to the regular item with the link. The hashtag item gets
        // only the name, and the location item gets both.
        assertEquals(RegularChannelAvatarItem(UserChannelKey("u"), "http://img"), map(UserChannelKey("u")))
        assertEquals(RegularChannelAvatarItem(GroupChannelKey("g"), "http://img"), map(GroupChannelKey("g")))
        assertEquals(HashtagChannelAvatarItem(HashtagChannelKey("h"), "name"), map(HashtagChannelKey("h")))
        assertEquals(
            LocationChannelAvatarItem(LocationChannelKey("l"), "name", "http://img"),
            map(LocationChannelKey("l"))
        )
        assertEquals(
            CollectionChannelAvatarItem(CollectionChannelKey("c"), "name", 4, emptyList()),
            map(CollectionChannelKey("c"), lastChannelsKnown = true)
        )
        // A collection whose channels are unknown shows none.
        assertEquals(
            CollectionChannelAvatarItem(CollectionChannelKey("c"), "name", 0, emptyList()),
            map(CollectionChannelKey("c"))
        )
    }
}
