/*
 * Converts the story player's StoryItem and its thumbnail data into the view and data models used
 * elsewhere: moment thumbnails, profile story thumbnails, image entities and user info.
 * toMomentThumbnailData relies on toImageEntity and toUserInfo for its nested values.
 * isActiveStory compares the last moment's creation time with a cutoff one calendar day before the
 * current time.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.moment.MomentThumbnailData
import com.gartatro.android.app.features.profile.delegates.StoryThumbnailData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailUserInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData
import com.gartatro.android.common_views.story_view.UserInfo
import java.util.Calendar
import java.util.Date

/**
 * storyId and momentId both take the channel key value, so each channel maps to exactly one
 * thumbnail with one identity. The user info is keyed the same way.
 */
fun StoryItem.toMomentThumbnailData(): MomentThumbnailData {
    return MomentThumbnailData(
        channelKey = channelKey,
        storyId = channelKey.value,
        momentId = channelKey.value,
        imageEntity = storyThumbnailData.lastMomentImageEntity.toImageEntity(),
        isViewed = storyThumbnailData.isViewed,
        userInfo = storyThumbnailData.lastMomentUserInfo.toUserInfo(
            channelKey = channelKey.value
        )
    )
}

/**
 * Builds the profile thumbnail from the same thumbnail data as toMomentThumbnailData. The preview
 * image URL is copied as is, and null author images become an empty list, so the view data always
 * gets a list.
 */
internal fun StoryItem.toStoryThumbnailData(): StoryThumbnailData {
    return StoryThumbnailData(
        viewData = StoryThumbnailViewData(
            storyPreviewImageUrl = storyThumbnailData.lastMomentImageEntity.url,
            lastMomentAuthorProfileImageData = storyThumbnailData.lastMomentUserInfo.userImages ?: emptyList(),
            lastMomentAuthorUsername = storyThumbnailData.lastMomentUserInfo.username,
            isViewed = storyThumbnailData.isViewed,
        ),
        storyData = ChannelStoryData(channelKey = channelKey)
    )
}

/**
 * Missing dimensions, or a missing height or width, become 0. An image with no dimensions
 * therefore maps to a 0 by 0 entity rather than failing.
 */
fun GartatroImage.toImageEntity(): ImageEntity {
    return ImageEntity(
        url = url,
        dimensions = Dimensions(
            height = dimensions?.height ?: 0,
            width = dimensions?.width ?: 0
        )
    )
}

/**
 * Only the first user image becomes the avatar. userAvatarUrl is null when the list is null or empty.
 */
fun MomentThumbnailUserInfoData.toUserInfo(channelKey: String): UserInfo {
    return UserInfo(
        userId = channelKey,
        userAvatarUrl = this.userImages?.firstOrNull()?.url,
        name = this.username,
        isFavorite = this.isFavorite
    )
}

/**
 * A new Calendar is built from the current time on each call, so the result depends on when it is
 * called.
 */
fun StoryItem.isActiveStory(): Boolean =
    Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_MONTH, -1) // cutoff: one day ago
    }.time.run {
        // The safe calls plus == true turn missing thumbnail data or a missing creation time into
        // false. Because after is strict, a moment created exactly at the cutoff is not active.
        // For example, with the time now at noon, a moment created at 12:30 the previous day is
        // active and one created at 11:30 that day is not.
        storyThumbnailData?.lastMomentCreatedAt?.after(this) == true
    }
