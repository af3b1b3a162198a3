/*
 * Loads the story of one channel through a single feeds RPC call and turns the response into one
 * StoryItem with its thumbnail data. The base class calls doApiRequest with the key and passes the
 * transport object to mapTransportToDomain. requestNextPage uses the channel key fixed in the
 * constructor. It wraps the single result in a list, and the repository never reports a further
 * page.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.ChannelStoryViewContainer
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.features.home.channels.GetFeedStoriesCallPayload
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailGroupInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailLocationChannelInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailUserInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryThumbnailData
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.core.generic.repository.SimpleResponseRepositoryV2
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

class StoryRepositoryImpl(
    private val channelKey: ChannelKey,
    private val service: FeedsAPI,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : SimpleResponseRepositoryV2<ChannelKey, ChannelStoryViewContainer, StoryItem>(), StoryRepository {

    /**
     * Builds the thumbnail data from the story view. Fields that decide the owner, group or
     * location depend on the channel key's type and on the stored user key.
     */
    override fun mapTransportToDomain(response: ChannelStoryViewContainer): StoryItem {
        // A response without a story view maps to StoryItem.empty() rather than failing.
        return response.storyView?.let { storyView ->
            StoryItem(
                storyId = storyView.channelKey.value,
                channelKey = storyView.channelKey,
                size = storyView.size,
                momentsRequest = MomentsSourceFactoryRequest.MomentsForChannel(storyView.channelKey),
                storyThumbnailData = StoryThumbnailData(
                    lastMomentImageEntity = GartatroImage(
                        url = storyView.lastMomentImageUrl ?: "",
                        dimensions = GartatroImage.Dimensions(
                            width = storyView.lastMomentImageDimensions?.width ?: 0,
                            height = storyView.lastMomentImageDimensions?.height ?: 0
                        )
                    ),
                    lastMomentKey = storyView.momentKey,
                    isViewed = storyView.isViewed(),
                    lastMomentCreatedAt = storyView.lastMomentCreatedAt,
                    lastViewedMomentCreatedAt = storyView.lastViewedMomentCreatedAt,
                    lastMomentUserInfo = MomentThumbnailUserInfoData(
                        username = storyView.lastMomentPosterName,
                        userImages = storyView.lastMomentAuthorProfileImage?.toGartatroImages(),
                        isFavorite = storyView.isFavorite(),
                        isPersonal = userInfoSharedPreferences.userKey == storyView.channelKey.value
                    ),
                    groupInfo = if (storyView.channelKey is GroupChannelKey) {
                        MomentThumbnailGroupInfoData(
                            groupName = storyView.channelName,
                            groupThumbnail = storyView.channelImage?.let {
                                // A channel image becomes a one-element list. A null image leaves
                                // the thumbnail null rather than an empty list.
                                listOf(GartatroImage(it))
                            },
                            isFavorite = storyView.isFavorite()
                        )
                    } else null,
                    locationChannelInfo = if (storyView.channelKey is LocationChannelKey) {
                        MomentThumbnailLocationChannelInfoData(
                            locationName = storyView.channelName,
                            locationThumbnail = storyView.channelImage?.let {
                                listOf(GartatroImage(it))
                            },
                            isFavorite = storyView.isFavorite()
                        )
                    } else null
                )
            )
        } ?: StoryItem.empty()
    }

    /**
     * Each call sends one GET_CHANNELS_STORY RPC whose payload carries the given channel key. Its
     * response holds at most one story container.
     */
    override fun doApiRequest(key: ChannelKey): Single<Response<ChannelStoryViewContainer>> {
        return service.getStoryForChannel(
            RPCCall(
                method = FeedsMethods.GET_CHANNELS_STORY,
                payload = GetFeedStoriesCallPayload(key)
            )
        )
    }

    override fun invalidateCache(): Completable {
        // The cache is cleared only when the returned Completable is subscribed.
        return Completable.fromAction{ super.invalidateAllCache() }
    }

    override fun requestNextPage(): Single<List<StoryItem>> {
        // Always requests with the channel key given at construction and returns a one-element
        // list, even when the story view was missing and the item is empty.
        return request(channelKey).map { listOf(it) }
    }

    override fun hasNextPage(): Single<Boolean> {
        // A channel has one story, so there is never a second page.
        return Single.just(false)
    }
}
