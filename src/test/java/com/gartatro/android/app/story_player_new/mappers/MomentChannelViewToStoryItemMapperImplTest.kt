/*
 * Checks how the mapper turns a MomentChannelView into a story item. Group, location and user
 * channel keys each lead to their own kind of thumbnail info. Absent image, dimensions, size and
 * favorite fall back to empty or false values. The personal flag comes from comparing the channel
 * key with the stored user key, and the viewed flag from the two moment dates. Each test builds
 * its input through one helper, passing only the fields it cares about, and maps it with a single
 * mapper over fixed in-memory preferences.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class MomentChannelViewToStoryItemMapperImplTest {

    /**
     * Fixed user info for the mapper. Its userKey "u-me" is what makes UserChannelKey("u-me")
     * count as personal in the third test, while "u-other" and the group key do not.
     */
    private val preferences = object : UserInfoSharedPreferences {
        override fun containsUserData() = true
        override fun clearUserData() = Unit
        override var userName = "me"
        override var userKey = "u-me"
        override var userImageLink: String? = null
        override var userTimezone = "UTC"
    }

    private val mapper = MomentChannelViewToStoryItemMapperImpl(preferences)

    /**
     * Every optional field defaults to null, so a test takes the fallback path for any field it
     * leaves out. The channel name "name" and image "channel.png" are fixed here, and the group
     * and location assertions compare against them.
     */
    private fun view(
        key: ChannelKey,
        image: String? = null,
        dimensions: Dimensions? = null,
        created: Date? = null,
        viewed: Date? = null,
        favorite: Boolean? = null,
        size: Int? = null,
    ) = MomentChannelView(
        channelKey = key,
        channelName = "name",
        channelImage = "channel.png",
        lastMomentImage = image,
        lastMomentImageDimensions = dimensions,
        momentCreatedAt = null,
        lastMomentCreatedAt = created,
        posterName = "poster",
        momentAuthorImage = null,
        lastViewedMomentCreatedAt = viewed,
        lastMomentKey = "m1",
        favorite = favorite,
        size = size,
    )

    @Test
    fun groupChannelGetsGroupInfoAndMissingValuesFallBack() {
        // Only favorite is given, so image, dimensions and size all take their fallbacks.
        val item = mapper.map(view(GroupChannelKey("g1"), favorite = true))

        assertEquals("g1", item.storyId)
        // A null size comes out as 0.
        assertEquals(0, item.size)
        assertEquals(MomentsSourceFactoryRequest.MomentsForChannel(GroupChannelKey("g1")), item.momentsRequest)
        val thumbnail = item.storyThumbnailData
        // With no image and no dimensions, the thumbnail gets an empty link sized 0 by 0.
        assertEquals(GartatroImage("", GartatroImage.Dimensions(0, 0)), thumbnail.lastMomentImageEntity)
        assertEquals("name", thumbnail.groupInfo!!.groupName)
        assertEquals(listOf(GartatroImage("channel.png")), thumbnail.groupInfo!!.groupThumbnail)
        assertTrue(thumbnail.groupInfo!!.isFavorite)
        assertNull(thumbnail.locationChannelInfo)
        // The group key "g1" never equals the user key, so the item is not personal.
        assertFalse(thumbnail.lastMomentUserInfo.isPersonal)
    }

    @Test
    fun locationChannelGetsLocationInfoOnly() {
        val item = mapper.map(
            view(LocationChannelKey("l1"), image = "last.png", dimensions = Dimensions(height = 20, width = 10), size = 3)
        )

        assertEquals(3, item.size)
        // The input gives height 20 and width 10, and both land on the matching fields of the
        // image dimensions.
        assertEquals(GartatroImage("last.png", GartatroImage.Dimensions(width = 10, height = 20)), item.storyThumbnailData.lastMomentImageEntity)
        assertNull(item.storyThumbnailData.groupInfo)
        assertEquals(listOf(GartatroImage("channel.png")), item.storyThumbnailData.locationChannelInfo!!.locationThumbnail)
        // A null favorite maps to false.
        assertFalse(item.storyThumbnailData.locationChannelInfo!!.isFavorite)
    }

    @Test
    fun ownChannelIsPersonalAndViewedStateFollowsTheMomentDates() {
        val now = System.currentTimeMillis()
        // For the seen item, the last moment was created 60 s ago and the last viewed one 1 s ago,
        // so viewing is newer and it counts as viewed. The unseen item swaps the dates, so its
        // last moment is newer than the last viewing.
        val seen = mapper.map(view(UserChannelKey("u-me"), created = Date(now - 60_000), viewed = Date(now - 1_000)))
        val unseen = mapper.map(view(UserChannelKey("u-other"), created = Date(now - 1_000), viewed = Date(now - 60_000)))

        assertTrue(seen.storyThumbnailData.lastMomentUserInfo.isPersonal)
        assertNull(seen.storyThumbnailData.groupInfo)
        assertNull(seen.storyThumbnailData.locationChannelInfo)
        assertTrue(seen.storyThumbnailData.isViewed)
        assertFalse(unseen.storyThumbnailData.lastMomentUserInfo.isPersonal)
        assertFalse(unseen.storyThumbnailData.isViewed)
    }
}
