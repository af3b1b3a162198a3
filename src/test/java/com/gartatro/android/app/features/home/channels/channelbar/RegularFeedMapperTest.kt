/*
 * Checks how RegularFeedMapper sets the new-posts and new-stories flags from creation and viewing
 * times given in hours before now. It also checks that the signed-in user's own channel, matched
 * by the key stored in the fake preferences, never shows new content.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.UserChannelKey
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date
import java.util.concurrent.TimeUnit

class RegularFeedMapperTest {

    private val prefs = object : UserInfoSharedPreferences {
        override fun containsUserData() = true
        override fun clearUserData() = Unit
        override var userName = "me"
        override var userKey = "me-key"
        override var userImageLink: String? = null
        override var userTimezone = "UTC"
    }

    private val mapper = RegularFeedMapper(prefs)

    /**
     * Times are relative to now, because the mapper's one-day cutoff for stories is measured from
     * the current time.
     */
    private fun hoursAgo(hours: Long) = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours))

    private fun channel(key: String, postCreated: Date?, postViewed: Date?, momentCreated: Date?, momentViewed: Date?) =
        ChannelFeedView(
            key = UserChannelKey(key),
            name = key,
            isFavorite = false,
            isOnline = true,
            imageUrl = null,
            pinned = null,
            lastPostCreatedAt = postCreated,
            lastPostViewedAt = postViewed,
            lastMomentCreatedAt = momentCreated,
            lastMomentViewedAt = momentViewed,
            lastChannels = null,
        )

    /**
     * A pair of (new posts, new stories).
     */
    private fun ChannelFeedModel.flags() = hasNewPosts to hasNewMoments

    @Test
    fun newPostsAndStoriesAreThoseCreatedAfterTheLastViewed() {
        // Post created 1 hour ago and viewed 2 hours ago, so it is new; the story is never viewed
        // and only 1 hour old, so it is new too.
        assertEquals(true to true, mapper.map(channel("friend", hoursAgo(1), hoursAgo(2), hoursAgo(1), null)).flags())
        // Both were viewed after they were created, so neither is new.
        assertEquals(false to false, mapper.map(channel("friend", hoursAgo(2), hoursAgo(1), hoursAgo(2), hoursAgo(1))).flags())
        // A story older than a day is never new, even if it was never viewed.
        assertEquals(true to false, mapper.map(channel("friend", hoursAgo(30), null, hoursAgo(30), null)).flags())
    }

    @Test
    fun myOwnChannelNeverShowsNewContent() {
        // "me-key" equals the preferences' userKey, so both flags stay false although nothing was
        // viewed.
        val mine = mapper.map(channel("me-key", hoursAgo(1), null, hoursAgo(1), null))
        assertEquals(false to false, mine.flags())
        assertEquals(UserChannelKey("me-key"), mine.channelKey)
    }
}
