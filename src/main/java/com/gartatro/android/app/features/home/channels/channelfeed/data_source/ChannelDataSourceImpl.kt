/*
 * Builds the view data for one channel's feed by joining channel info and its geo description with
 * the channel's posts and stories. It also exposes paging, refresh and post-edit operations over
 * the same sources. The posts and stories sources are chosen once, at construction, from the key:
 * fake keys get empty sources, collection keys get collection stories, and location, user and
 * group keys get channel stories. observeData feeds five streams into combineLatest, so it emits
 * nothing until each stream has emitted once. Seed values on posts, stories and the stories pager
 * let it start before real data arrives. Refresh and load-more calls drive the same pagers whose
 * states flow back into observe.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelGeoDescription
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.EmptyPostsSource
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.impl.EmptyStoriesSource
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ChannelDataSourceImpl @AssistedInject constructor(
    @Assisted private val channelKey: ChannelKey,
    private val postsSourceFactory: PostsSourceFactory,
    private val storiesSourceFactory: StoriesSourceFactory,
    private val channelInfoDataSource: ChannelInfoDataSource,
    private val channelGeoDescriptionDataSource: ChannelGeoDescriptionDataSource
) : ChannelFeedDataSource {
    /**
     * Fake keys get an empty source, so no posts request is ever built for them.
     */
    private val postsSource: PostsSource = if (channelKey.isFake()) EmptyPostsSource() else
        postsSourceFactory.create(PostsSourceFactoryRequest.PostsForChannel(channelKey))

    /**
     * Keys of any type other than the four listed also get empty stories.
     */
    private val storiesSource: StoriesSource = if (channelKey.isFake()) EmptyStoriesSource() else when (channelKey) {
        is CollectionChannelKey ->
            storiesSourceFactory.create(StoriesRequest.Collection(channelKey))
        is LocationChannelKey, is UserChannelKey, is GroupChannelKey ->
            storiesSourceFactory.create(StoriesRequest.Channel(channelKey))
        else -> EmptyStoriesSource()
    }

    /**
     * Posts that are still Empty map to null. A Loaded list stays as it is, except in the case
     * guarded below.
     */
    private fun observeData(): Observable<ChannelFeedDataSourceViewData> = Observable.combineLatest(
        channelInfoData(), postsData(), storiesData(), postsDataPagerState(), storiesDataPagerState(),
        { viewData, posts, stories, state, storiesSourceState ->
            val postsData = (posts as? PostsLoadingState.Loaded)?.data?.let {
                // An empty list during a refresh is treated as "no data yet". For example,
                // Loaded(emptyList()) while the pager is Refreshing yields posts = null rather
                // than an empty list.
                if (it.isEmpty() && state is DataPagerState.Refreshing)
                    null
                else it
            }

            // The branch uses the key carried by the channel info, not the constructor's key.
            // Collection channels get every non-empty story plus their own load-more flag. Other
            // channels keep only the first non-empty story, as storyView.
            when (viewData.channelDetails.channelKey) {
                is CollectionChannelKey -> viewData.copy(
                    posts = postsData,
                    collectionStories = stories.filter { it != StoryItem.empty() },
                    collectionStoriesLoadMore = storiesSourceState is DataPagerState.LoadingPage,
                    loadMore = state is DataPagerState.LoadingPage
                )
                else -> viewData.copy(
                    posts = postsData,
                    storyView = stories.firstOrNull { it != StoryItem.empty() },
                    loadMore = state is DataPagerState.LoadingPage
                )
            }
        }
    )

    // Emits an empty value right away, alongside the combined feed data
    override fun observe(): Observable<Optional<ChannelFeedDataSourceViewData>> {
        // merge subscribes to observeData first. If observeData emits synchronously on
        // subscription, that value arrives before the None.
        return Observable.merge(
            observeData().map { it.toOptional() },
            Observable.just(Optional.None)
        )
    }

    /**
     * The posts holder's stream feeds postsData, so a committed change reaches the observe output.
     */
    override fun commitPostsChange(change: GartatroPostDataChange) {
        postsSource.dataHolder.commit(change)
    }

    override fun observePostsDataHolderState(): Observable<DataHolderState<GartatroPostDataChange>> {
        return postsSource.dataHolder.observeState()
    }

    /**
     * While the page loads, the posts pager reports LoadingPage, which sets loadMore in the view
     * data.
     */
    override fun requestMorePosts(): Completable {
        return postsSource.dataPager.loadNextPage()
    }

    /**
     * Stories paging sets collectionStoriesLoadMore, but only collection channels show that flag.
     */
    override fun requestMoreStories(): Completable {
        return storiesSource.dataPager.loadNextPage()
    }

    /**
     * zip pairs emissions by index: the nth channel info goes with the nth geo description. A new
     * info value therefore waits for a matching geo emission.
     */
    private fun channelInfoData(): Observable<ChannelFeedDataSourceViewData> {
        return Observable.zip(
            channelInfoDataSource.observe(),
            channelGeoDescriptionDataSource.observe(),
            handleFeedResponse()
        )
    }

    /**
     * The Empty seed lets combineLatest start before the posts holder emits anything.
     */
    private fun postsData(): Observable<PostsLoadingState> {
        val source = Observable.fromCallable<PostsLoadingState> { PostsLoadingState.Empty }
        return Observable.merge(
            source,
            postsSource.dataHolder.observe().map { PostsLoadingState.Loaded(it) }
        )
    }

    /**
     * The empty-list seed keeps stories from blocking the feed. With no items, storyView is null
     * and collectionStories is empty.
     */
    private fun storiesData(): Observable<List<StoryItem>> {
        return Observable.merge(
            Observable.fromCallable { emptyList() },
            storiesSource.dataHolder.observe()
        )
    }

    /**
     * This stream has no seed, so observeData emits only after the posts pager reports its first
     * state.
     */
    private fun postsDataPagerState(): Observable<DataPagerState> {
        return postsSource.dataPager.observe()
    }

    /**
     * The Idle seed lets the feed emit before the stories pager reports a state, with
     * collectionStoriesLoadMore false.
     */
    private fun storiesDataPagerState(): Observable<DataPagerState> {
        return Observable.merge(
            Observable.fromCallable<DataPagerState> { DataPagerState.Idle },
            storiesSource.dataPager.observe()
        )
    }

    /**
     * Steps run in order: posts, then stories, then info. If one step errors, the later steps are
     * not subscribed.
     */
    override fun refreshAll(): Completable {
        return refreshPosts().andThen(refreshStories()).andThen(refreshInfo())
    }

    /**
     * The geo description refresh starts only after the info refresh completes.
     */
    override fun refreshInfo(): Completable {
        return channelInfoDataSource.refresh(channelKey)
            .andThen(channelGeoDescriptionDataSource.refresh(channelKey))
    }

    override fun refreshPosts(): Completable {
        return postsSource.dataPager.refresh()
    }

    override fun refreshStories(): Completable {
        return storiesSource.dataPager.refresh()
    }

    /**
     * Produces base view data with the feed-specific fields left empty, null or false; observeData
     * fills them later through copy. Private groups and any other channel types get null
     * followers. Only the two profile types get a full name and a following count.
     */
    private fun handleFeedResponse() = BiFunction<ChannelInfoFacade, ChannelGeoDescription, ChannelFeedDataSourceViewData> { selectedChannel, channelGeoDescription ->
        val channelFollowers = when(selectedChannel) {
            is PersonalProfileDataV1 -> selectedChannel.socialData.followers
            is ForeignProfileData -> selectedChannel.socialData.followers
            is UserGroupView -> if (selectedChannel.isPrivate) null else selectedChannel.stats.followers
            else -> null
        }

        val fullName = when(selectedChannel) {
            is PersonalProfileDataV1 -> selectedChannel.basicData.fullName
            is ForeignProfileData -> selectedChannel.basicData.fullName
            else -> null
        }

        val followingCount = when(selectedChannel) {
            is PersonalProfileDataV1 -> getPersonalProfileFollowingCount(selectedChannel)
            is ForeignProfileData -> getForeignProfileFollowingCount(selectedChannel)
            else -> null
        }

        // Arguments are positional, so their order must match the ChannelFeedDataSourceViewData
        // constructor.
        ChannelFeedDataSourceViewData(
            selectedChannel,
            emptyList(),
            null,
            channelGeoDescription,
            channelFollowers,
            followingCount,
            fullName,
            null,
            false,
            false
        )
    }

    /**
     * Following count sums followed users, groups and hashtags. For example, 10 users, 2 groups
     * and 3 hashtags give 15.
     */
    private fun getPersonalProfileFollowingCount(profileData: PersonalProfileDataV1): Int {
        val socialData = profileData.socialData
        return socialData.following + socialData.followedUserGroups + socialData.followedHashtags
    }

    /**
     * Uses the same sum as the personal profile, read from the foreign profile's social data.
     */
    private fun getForeignProfileFollowingCount(profileData: ForeignProfileData): Int {
        val socialData = profileData.socialData
        return socialData.following + socialData.followedUserGroups + socialData.followedHashtags
    }

    /**
     * Empty means the holder has not emitted yet. Loaded with an empty list is a real empty
     * result.
     */
    private sealed class PostsLoadingState {
        object Empty : PostsLoadingState()
        data class Loaded(val data: List<GartatroPost>) : PostsLoadingState()
    }

    /**
     * Dagger generates this factory. channelKey is the only argument supplied at call time; every
     * other dependency is injected.
     */
    @AssistedFactory
    interface Factory : ChannelDataSourceFactory {
        override fun create(@Assisted channelKey: ChannelKey): ChannelDataSourceImpl
    }
}
