/*
 * Presenter for a screen that shows one post together with a "more from this owner" section of
 * that owner's other posts and first non-empty story. On attach it subscribes to the post's data
 * holder combined with a BehaviorSubject of MoreFromData, shows loading and refreshes the post.
 * The first non-empty post on each subscription creates the owner's posts and story sources, whose
 * combined output is pushed into that subject. Each combined emission is turned into flex-grid
 * items for the view. Click handlers read the subject's current value, and feed-item actions go to
 * a delegate that shares the post's data holder.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceUpdater
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.extensions.doOnFirst
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_holder.DataHolderChangeProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class SinglePostPresenterImpl @AssistedInject constructor(
    @Assisted private val postKey: String,
    @Assisted private val postOpeningSource: SinglePostOpeningSource,
    singlePostSourceFactory: SinglePostSourceFactory,
    private val postsSourceFactory: PostsSourceFactory,
    schedulersProvider: SchedulersProvider,
    private val singlePostContentBuilder: SinglePostContentBuilder,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val singlePostScreenAnalyticsManager: SinglePostScreenAnalyticsManager,
) : GenericPresenterImpl<SinglePostView>(),
    SinglePostPresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    @AssistedFactory
    interface Factory : SinglePostPresenterFactory {

        override fun create(postKey: String, postOpeningSource: SinglePostOpeningSource): SinglePostPresenterImpl
    }

    /**
     * Set in init to this presenter's own disposables and the injected schedulers provider.
     */
    override val rxDisposables: CompositeDisposable
    override val rxSchedulersProvider: SchedulersProvider

    private val postSource: SinglePostSourceUpdater
    /**
     * Holds the latest owner section and is seeded in init, so the combined content stream can
     * emit before the owner sources report and forMoreFromData finds a value at once.
     */
    private val moreFromDataSubject: BehaviorSubject<MoreFromData>
    /**
     * Non-null once owner sources exist for the current content subscription; observeMorePosts
     * uses it as a guard.
     */
    private var moreFromDataSources: MoreFromDataSources? = null

    /**
     * Lazy, so the story component is fetched only when the first story source is built.
     */
    private val storyPlayerSourceApi: StoryPlayerSourceApi by lazy {
        StoryPlayerSourceComponentHolder.get()
    }

    init {
        rxDisposables = disposables
        rxSchedulersProvider = schedulersProvider

        postSource = singlePostSourceFactory.create(postKey).also {
            // The delegate gets the same holder this presenter observes, so changes it applies
            // show up in the content stream.
            gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder as DataHolderChangeProcessor<GartatroPostDataChange>)
        }

        moreFromDataSubject = BehaviorSubject.create()
        // Placeholder with empty owner name and key, no story and no posts.
        moreFromDataSubject.onNext(MoreFromData("", "", null, listOf()))
    }

    private fun observeContent() {
        // Drops earlier subscriptions and forgets the owner sources, so a repeated call
        // resubscribes and observeMorePosts builds fresh sources.
        disposables.clear()
        moreFromDataSources = null

        // Loading is hidden on every emitted content list and again when the stream ends; errors
        // go to the delegate.
        Observable.combineLatest(
                postSource.dataHolder.observe()
                    .distinctUntilChanged()
                    .doOnFirst {
                        // An empty Optional tracks nothing here, and a present post is tracked.
                        it.getOrNull()?.let(::trackPostViewed)
                    },
                moreFromDataSubject.distinctUntilChanged()
            ) { postOptional: Optional<GartatroPost>, moreFromData: MoreFromData ->
                val gartatroPost = postOptional.getOrNull()
                // With no post loaded the grid is shown empty.
                if (gartatroPost == null) {
                    emptyList<FlexGridItem>()
                } else {
                    // Runs on every post emission but builds sources only once per subscription.
                    observeMorePosts(gartatroPost)

                    launchOnMainThread {
                        view?.setToolbarSubtitle(gartatroPost.owner().userName)
                    }

                    // Drops the post on screen from the owner's list so it is not listed twice.
                    val morePosts = moreFromData.posts
                        .removeIf { it.postKey == postKey }
                    // One slot is taken by the story item when there is one
                    val maxPostCount = if (moreFromData.storyItem == null) {
                        // Example: with no story, 8 remaining posts are trimmed to 6 and See All
                        // is shown.
                        MORE_POSTS_MAX_COUNT
                    } else {
                        // Example: with a story, 5 posts fit; exactly 5 remaining gives showSeeAll
                        // false, 6 gives true.
                        MORE_POSTS_MAX_COUNT.dec()
                    }
                    val trimmedMorePosts = morePosts.take(maxPostCount)
                    val hasMorePosts = morePosts.size > maxPostCount

                    // The shown user name comes from the share data's user when the post is a
                    // share, otherwise from the post's own user.
                    singlePostContentBuilder.create(
                        SinglePostContentData(
                            post = gartatroPost,
                            userName = (gartatroPost.shareData?.user ?: gartatroPost.user).userName,
                            morePosts = trimmedMorePosts,
                            storyItem = moreFromData.storyItem,
                            showSeeAll = hasMorePosts,
                        )
                    )
                }
            }
                .doFinally { showLoadingProgress(false) }.launch(
            onNext = {
                showLoadingProgress(false)
                view?.showContent(it)
            },
            onError = gartatroPostFeedItemPresenterDelegate::handleError,
        )
    }

    /**
     * Uses the owner key from the latest owner section, which is the seeded placeholder until the
     * owner sources have emitted.
     */
    override fun onUserNameClicked() {
        forMoreFromData { view?.openUserProfile(it.ownerKey) }
    }

    /**
     * Opens the same profile as tapping the user name.
     */
    override fun onSeeAllClicked() {
        forMoreFromData { view?.openUserProfile(it.ownerKey) }
    }

    /**
     * The opening source passed at creation is recorded with each view event.
     */
    private fun trackPostViewed(gartatroPost: GartatroPost) {
        singlePostScreenAnalyticsManager.trackPostViewed(
            SinglePostScreenAnalyticsManager.PostViewedData(
                postKey = gartatroPost.postKey,
                ownerKey = gartatroPost.owner().userKey.value,
                groupKey = gartatroPost.group()?.groupKey?.value,
                source = postOpeningSource,
            )
        )
    }

    private fun observeMorePosts(gartatroPost: GartatroPost) {
        // Reset by each observeContent, so the owner's sources are built only for the first post
        // that arrives on each content subscription.
        if (moreFromDataSources != null) {
            return
        }

        // Posts and stories are both keyed by the owner's user channel.
        val morePostsSource = postsSourceFactory.create(
            PostsSourceFactoryRequest.PostsForChannel(
                UserChannelKey(gartatroPost.owner().userKey.value)
            )
        )
        val storySource = storyPlayerSourceApi.storiesSourceFactory.create(
            StoriesRequest.Channel(
                UserChannelKey(gartatroPost.owner().userKey.value)
            )
        )
        moreFromDataSources = MoreFromDataSources(morePostsSource, storySource)

        // Emits only after both holders have emitted once; each later change from either side
        // sends a new MoreFromData.
        Observable.combineLatest(
                morePostsSource.dataHolder.observe(),
                storySource.dataHolder.observe()
            ) { posts: List<GartatroPost>, stories: List<StoryItem> -> posts to stories }.launch(
            onNext = { (posts, stories) ->
                moreFromDataSubject.onNext(
                    MoreFromData(
                        gartatroPost.owner().userName,
                        gartatroPost.owner().userKey.value,
                        stories.firstOrNull { it.size > 0 },
                        posts,
                    )
                )
            },
            onError = gartatroPostFeedItemPresenterDelegate::handleError,
        )

        // Pagers are refreshed after subscribing, so their first loads reach the subject.
        morePostsSource.dataPager.refresh()
        storySource.dataPager.refresh()
    }

    /**
     * Passed straight through to the view.
     */
    override fun onStoryClicked(channelStoryViewData: ChannelStoryViewData) {
        view?.openStoryPlayerScreen(channelStoryViewData)
    }

    /**
     * View calls are run on the main thread.
     */
    private fun showLoadingProgress(show: Boolean) {
        launchOnMainThread {
            if (show) {
                view?.showLoadingProgress()
            } else {
                view?.hideLoadingProgress()
            }
        }
    }

    /**
     * Subscribing before refreshing lets the refreshed post reach the view; loading is shown until
     * the first content list arrives.
     */
    override fun onAttached() {
        super.onAttached()

        observeContent()
        showLoadingProgress(true)
        refreshPost()
    }

    /**
     * Only the post is refreshed; the owner's posts and stories are not reloaded here.
     */
    override fun onRefreshContent() {
        refreshPost()
    }

    /**
     * Opens details paged over the owner's channel, so the detail screen can page through the same
     * owner's posts.
     */
    override fun onPostClicked(postKey: String) {
        forMoreFromData {
            view?.openPostDetailsScreen(
                postKey = postKey,
                postsSourceFactoryRequest = PostsSourceFactoryRequest.PostsForChannel(
                    UserChannelKey(it.ownerKey)
                ),
                ownerName = it.ownerName,
            )
        }
    }

    /**
     * Takes the subject's current value once; errors are ignored.
     */
    private fun forMoreFromData(block: (MoreFromData) -> Unit) {
        moreFromDataSubject.firstOrError().launch(
            onSuccess = block,
            onError = {},
        )
    }

    /**
     * Results arrive through the data holder observed in observeContent, not through this call.
     */
    private fun refreshPost() {
        postSource.refresh().launch(
            onError = gartatroPostFeedItemPresenterDelegate::handleError,
        )
    }

    /**
     * Keeps the owner's sources and marks that they have been built.
     */
    private class MoreFromDataSources(
        val morePostsSource: PostsSource,
        val storySource: StoriesSource,
    )

    /**
     * A plain class with no equals shown, so distinctUntilChanged on the subject only drops the
     * same instance emitted twice.
     */
    class MoreFromData(
        val ownerName: String,
        val ownerKey: String,
        val storyItem: StoryItem?,
        val posts: List<GartatroPost>
    )

    companion object {
        /**
         * Grid slots for the owner section, shared between the story item and posts.
         */
        private const val MORE_POSTS_MAX_COUNT = 6
    }
}
