/*
 * Feeds lists of changes to HotspotsReducerImpl and ActiveChannelsReducerImpl and compares the
 * lists they return, in plain JUnit. The builders make items that differ only in key and following
 * state. assertEquals on whole items therefore checks that untouched fields kept their values.
 */
package com.gartatro.android.app.features.map.data_holder

import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsReducerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsReducerImpl
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapDataReducersTest {

    /**
     * A three-corner polygon shared by every hotspot and by the Create change.
     */
    private val polygon = PolygonLine(listOf(Coordinates(0.0, 0.0), Coordinates(0.0, 1.0), Coordinates(1.0, 1.0)))

    /**
     * hasStories and hasPosts start true, so the viewed changes show up as flips to false.
     */
    private fun hotspot(key: String) = Hotspot(
        key = key,
        pictureCode = "pin",
        title = "Spot $key",
        polygonLine = polygon,
        hasStories = true,
        hasPosts = true,
        isEditable = true,
    )

    /**
     * canFollow and canUnfollow are derived from isFollowing. A reduced channel therefore equals a
     * built one only if the reducer flipped these flags too.
     */
    private fun channel(key: String, isFollowing: Boolean, followers: Long) = ActiveChannel(
        channelKey = ActiveChannel.ChannelKey(ActiveChannel.ChannelKey.Type.USER, key),
        channelName = "Channel $key",
        avatarUrl = "",
        followersCount = followers,
        isFollowing = isFollowing,
        hasStories = false,
        hasPosts = false,
        canFollow = !isFollowing,
        canUnfollow = isFollowing,
    )

    @Test
    fun hotspotChangesTouchOnlyTheHotspotWithTheKey() {
        val reducer = HotspotsReducerImpl()
        val state = listOf(hotspot("a"), hotspot("b"))

        // Deleting "a" leaves only "b".
        assertEquals(listOf(hotspot("b")), reducer.reduce(state, listOf(HotspotDataChange.Delete("a", "Spot a"))))

        val edited = reducer.reduce(state, listOf(HotspotDataChange.Edit("b", "Renamed", "star")))
        // Editing "b" leaves "a" equal to its built form and sets b's title and pictureCode.
        assertEquals(hotspot("a"), edited[0])
        assertEquals("Renamed", edited[1].title)
        assertEquals("star", edited[1].pictureCode)

        // Both changes in one call are applied. PostsViewed clears only hasPosts, and
        // StoriesViewed clears only hasStories.
        val viewed = reducer.reduce(
            state,
            listOf(HotspotDataChange.PostsViewed("a"), HotspotDataChange.StoriesViewed("b")),
        )
        assertFalse(viewed[0].hasPosts)
        assertTrue(viewed[0].hasStories)
        assertFalse(viewed[1].hasStories)
        assertTrue(viewed[1].hasPosts)

        // A key that matches nothing leaves the list equal to the input.
        assertEquals(state, reducer.reduce(state, listOf(HotspotDataChange.Delete("unknown", ""))))
        // Creation is confirmed by the server answer, not by the local change.
        assertEquals(state, reducer.reduce(state, listOf(HotspotDataChange.Create(polygon, "New", "pin"))))
    }

    @Test
    fun followAndUnfollowMoveTheFollowerCountOnlyWhenTheStatusFlips() {
        val reducer = ActiveChannelsReducerImpl()
        val state = listOf(channel("u", isFollowing = false, followers = 10))

        // Following flips the flags and raises the count from 10 to 11.
        val followed = reducer.reduce(state, listOf(ActiveChannelDataChange.Follow(channelKey = "u", channelName = "Channel u")))
        assertEquals(channel("u", isFollowing = true, followers = 11), followed.single())

        // Following an already followed channel keeps the count at 11.
        val followedTwice = reducer.reduce(followed, listOf(ActiveChannelDataChange.Follow(channelKey = "u", channelName = "Channel u")))
        assertEquals(11L, followedTwice.single().followersCount)

        // Unfollowing returns it to 10 and to the channel as first built.
        val unfollowed = reducer.reduce(followed, listOf(ActiveChannelDataChange.UnFollow(channelKey = "u")))
        assertEquals(channel("u", isFollowing = false, followers = 10), unfollowed.single())

        // An unfollow for a key not in the list changes nothing.
        assertEquals(state, reducer.reduce(state, listOf(ActiveChannelDataChange.UnFollow(channelKey = "other"))))
    }
}
