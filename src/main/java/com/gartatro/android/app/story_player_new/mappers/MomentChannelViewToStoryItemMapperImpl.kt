/*
 * Turns moment channel views into StoryItems that carry thumbnail data for a channel's latest
 * moment. Both overloads build the same shape: the channel key's value and the key itself, the
 * size, a MomentsForChannel request for the same key, and StoryThumbnailData with the last
 * moment's image, times, viewed state and poster info. The runtime type of the channel key decides
 * which of groupInfo and locationInfo is filled. The only injected state is the user info
 * preferences, read on each call to mark the user's own channel.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.posts.MomentChannelViewV2
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailGroupInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailLocationChannelInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailUserInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryThumbnailData

import javax.inject.Inject

/**
 * Holds nothing but the preferences. Because userKey is read at mapping time, a change to the
 * stored user affects only items mapped afterwards.
 */
class MomentChannelViewToStoryItemMapperImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
) : MomentChannelViewToStoryItemMapper {

    /**
     * Missing values fall back: size becomes 0, and the last image becomes an empty string with 0
     * by 0 dimensions. isPersonal is true only when the channel key's value equals the stored
     * user key.
     */
    override fun map(momentChannelView: MomentChannelView): StoryItem {
        // The StoryItem arguments are positional, so their order must match its constructor: key
        // value, key, size, moments request, thumbnail data.
        return StoryItem(
            momentChannelView.channelKey.value,
            momentChannelView.channelKey,
            momentChannelView.size ?: 0,
            MomentsSourceFactoryRequest.MomentsForChannel(momentChannelView.channelKey),
            StoryThumbnailData(
                lastMomentImageEntity = GartatroImage(
                    momentChannelView.lastMomentImage ?: "",
                    GartatroImage.Dimensions(
                        width = momentChannelView.lastMomentImageDimensions?.width ?: 0,
                        height = momentChannelView.lastMomentImageDimensions?.height ?: 0,
                    ),
                ),
                lastMomentKey = momentChannelView.lastMomentKey,
                lastMomentCreatedAt = momentChannelView.lastMomentCreatedAt,
                lastViewedMomentCreatedAt = momentChannelView.lastViewedMomentCreatedAt,
                isViewed = momentChannelView.isViewed(),
                lastMomentUserInfo = MomentThumbnailUserInfoData(
                    username = momentChannelView.posterName,
                    userImages = momentChannelView.momentAuthorImage?.toGartatroImages(),
                    isFavorite = momentChannelView.isFavorite(),
                    isPersonal = momentChannelView.channelKey.value == userInfoSharedPreferences.userKey,
                ),
                groupInfo =
                if (momentChannelView.channelKey is GroupChannelKey) {
                    // Built only for group channels. Here the channel's isFavorite is reused.
                    MomentThumbnailGroupInfoData(
                        groupName = momentChannelView.channelName,
                        groupThumbnail =
                        momentChannelView.channelImage?.let {
                            // A non-null channel image string becomes a one-element list holding a
                            // GartatroImage built from that string alone. A null image leaves
                            // groupThumbnail null rather than an empty list.
                            listOf(GartatroImage(it))
                        },
                        isFavorite = momentChannelView.isFavorite(),
                    )
                } else {
                    // Any key that is not a GroupChannelKey, a location key included, leaves
                    // groupInfo null.
                    null
                },
                locationChannelInfo =
                if (momentChannelView.channelKey is LocationChannelKey) {
                    // This check is separate from the group check above, so each branch depends
                    // only on the key's own type. Location info reuses the channel name and image
                    // under location field names, along with the channel's isFavorite.
                    MomentThumbnailLocationChannelInfoData(
                        locationName = momentChannelView.channelName,
                        locationThumbnail = momentChannelView.channelImage?.let { listOf(GartatroImage(it)) },
                        isFavorite = momentChannelView.isFavorite(),
                    )
                } else {
                    // A key that is neither a group key nor a location key leaves both groupInfo
                    // and locationChannelInfo null, so only the poster info describes that
                    // channel.
                    null
                },
            ),
        )
    }

    /**
     * Same as the V1 overload, except the channel image goes through toGartatroImages instead of
     * being wrapped as a single image.
     */
    override fun map(momentChannelView: MomentChannelViewV2): StoryItem {
        // Uses the same positional order and fallbacks as the V1 overload. The two overloads
        // mirror each other field for field, so V1 and V2 views of the same channel yield matching
        // items only while both are edited together.
        return StoryItem(
            momentChannelView.channelKey.value,
            momentChannelView.channelKey,
            momentChannelView.size ?: 0,
            MomentsSourceFactoryRequest.MomentsForChannel(momentChannelView.channelKey),
            StoryThumbnailData(
                lastMomentImageEntity = GartatroImage(
                    momentChannelView.lastMomentImage ?: "",
                    GartatroImage.Dimensions(
                        width = momentChannelView.lastMomentImageDimensions?.width ?: 0,
                        height = momentChannelView.lastMomentImageDimensions?.height ?: 0,
                    ),
                ),
                lastMomentKey = momentChannelView.lastMomentKey,
                lastMomentCreatedAt = momentChannelView.lastMomentCreatedAt,
                lastViewedMomentCreatedAt = momentChannelView.lastViewedMomentCreatedAt,
                isViewed = momentChannelView.isViewed(),
                lastMomentUserInfo = MomentThumbnailUserInfoData(
                    username = momentChannelView.posterName,
                    userImages = momentChannelView.momentAuthorImage?.toGartatroImages(),
                    isFavorite = momentChannelView.isFavorite(),
                    isPersonal = momentChannelView.channelKey.value == userInfoSharedPreferences.userKey,
                ),
                groupInfo =
                if (momentChannelView.channelKey is GroupChannelKey) {
                    // Built only for group channels. the channel's isFavorite is reused, as in the
                    // V1 overload.
                    MomentThumbnailGroupInfoData(
                        groupName = momentChannelView.channelName,
                        groupThumbnail =
                        momentChannelView.channelImage?.toGartatroImages(),
                        isFavorite = momentChannelView.isFavorite(),
                    )
                } else {
                    // As in V1, any key other than a GroupChannelKey leaves groupInfo null.
                    null
                },
                locationChannelInfo =
                if (momentChannelView.channelKey is LocationChannelKey) {
                    // The location thumbnail uses the same toGartatroImages conversion as the
                    // group thumbnail above. A null channelImage still gives null here, not an
                    // empty list.
                    MomentThumbnailLocationChannelInfoData(
                        locationName = momentChannelView.channelName,
                        locationThumbnail = momentChannelView.channelImage?.toGartatroImages(),
                        isFavorite = momentChannelView.isFavorite(),
                    )
                } else {
                    // Null for any key that is not a LocationChannelKey.
                    null
                }
            )
        )
    }
}
