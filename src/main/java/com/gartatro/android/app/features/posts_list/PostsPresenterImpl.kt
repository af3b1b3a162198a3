/*
 * Shows a paged list of posts for the request in the config, using one posts source whose data
 * holder and pager drive everything on screen. Each attach clears old subscriptions, then sets the
 * toolbar title and loads content. Loading combines the posts and the pager state, builds list
 * content from them and updates the follow button, refreshing once when nothing is cached.
 * Feed-item actions go to the injected delegate, which is given the same data holder at
 * construction.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.widgets.follow.ChannelType
import com.gartatro.android.behaviour.OneShotViewAction
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.core.utils.removeHashtagIfNeeded
import com.gartatro.android.data_pager.DataPagerState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The config and isSpannable are passed at creation through Factory; the other parameters are
 * injected.
 */
class PostsPresenterImpl @AssistedInject constructor(
    @param:Assisted private val config: PostsPresenterFactoryConfig,
    @param:Assisted private val isSpannable: Boolean,
    private val hashtagRepository: HashtagRepository,
    postsSourceFactory: PostsSourceFactory,
    private val schedulersProvider: SchedulersProvider,
    private val contentBuilder: PostsContentBuilder,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val screenParamsProvider: ScreenParamsProvider
) : GenericPresenterImpl<PostsView>(),
    PostsPresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    /**
     * These two overrides give RxContext the presenter's own disposables and schedulers, which the
     * launch calls below work with.
     */
    override val rxDisposables: CompositeDisposable
        get() = disposables
    override val rxSchedulersProvider = schedulersProvider

    /**
     * Scrolls the view to config.postKey; it is offered on every non-empty content emission, and
     * OneShotViewAction decides whether it takes effect.
     */
    private val scrollToPostAction = OneShotViewAction<PostsView> {
        it.scrollToPost(config.postKey)
    }

    /**
     * Built once per presenter, so refreshes and page loads reuse the same data holder and pager.
     */
    private val source = postsSourceFactory.create(config.postsSourceFactoryRequest)

    init {
        // Runs at construction, before any attach, so feed-item actions and the list read the same
        // data holder.
        gartatroPostFeedItemPresenterDelegate.setDataHolder(source.dataHolder)
    }

    override fun onAttached() {
        super.onAttached()
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin = config.analyticsOrigin

        // Screens narrower than 9:16 get the span helper
        if (isSpannable && screenParamsProvider.screenAspectRatio < 9f/16) {
            // 9f/16 is 0.5625, so a ratio of 0.45 attaches the helper and 0.6 does not; with
            // isSpannable false it is never attached.
            view?.attachSpanHelper()
        }

        initToolbar()
        loadContent()
    }

    private fun initToolbar() {
        // Matches on the request's concrete type; any request not listed falls to POSTS with the
        // owner name.
        when (val request = config.postsSourceFactoryRequest) {
            is PostsSourceFactoryRequest.PersonalLiked -> {
                view?.setToolbarTitle(ToolbarTitle.LIKED, config.ownerName)
            }

            is PostsSourceFactoryRequest.PersonalSaved -> {
                view?.setToolbarTitle(ToolbarTitle.SAVED, config.ownerName)
            }

            is PostsSourceFactoryRequest.PopularByMedia -> {
                view?.setToolbarTitle(ToolbarTitle.EMPTY, "")
            }

            is PostsSourceFactoryRequest.PopularByHashtag -> {
                // A null hashtag becomes an empty string before removeHashtagIfNeeded runs and '#'
                // is prefixed.
                view?.setToolbarTitle(
                    ToolbarTitle.OWNER,
                    "#${request.hashtag.orEmpty().removeHashtagIfNeeded()}"
                )
            }

            is PostsSourceFactoryRequest.Trending -> {
                view?.setToolbarTitle(ToolbarTitle.EXPLORE, config.ownerName)
            }
            else -> {
                view?.setToolbarTitle(ToolbarTitle.POSTS, config.ownerName)
            }
        }
    }

    private fun loadContent() {
        // Disposes and drops the subscriptions from an earlier attach, so attaching again does not
        // stack duplicate streams.
        disposables.clear()

        // combineLatest first emits once both streams have emitted, then again whenever either one
        // changes.
        val dataSource = Observable.combineLatest(
            source.dataHolder.observe(),
            source.dataPager.observe(),
            ::Pair
        )

        // SingleChannel and SingleGroup lists hide the group name and the follow button inside
        // items. Only LoadingPage marks a page as loading, so Refreshing does not. The follow
        // state is recomputed on every emission.
        dataSource.launch(
            onNext = { (posts, pagerState) ->
                val isPopularPostsList =
                    config.launchMode is LaunchMode.SingleChannel ||
                        config.launchMode is LaunchMode.SingleGroup
                val content = contentBuilder.create(
                    data = PostsContentData(
                        posts = posts,
                        isPageLoading = pagerState == DataPagerState.LoadingPage,
                        showGroupName = !isPopularPostsList,
                        showFollowButton = !isPopularPostsList
                    )
                )
                updateFollowingState(posts)
                view?.showContent(content)

                if (content.isNotEmpty()) {
                    // Scrolling waits for non-empty content, so the target post can be in the
                    // list.
                    scrollToPostAction.run(view)
                }
            },
            onError = ::onError
        )

        // Refresh once if nothing is cached yet
        source.dataHolder.observeOptional()
                .take(1L)
                .filter { it.isNone || it.getOrNull()?.isEmpty() == true }
                .switchMapCompletable { source.dataPager.refresh() }.launch()

        // Only Refreshing shows the progress indicator; LoadingPage and every other state hide it,
        // page loading being shown through isPageLoading in the content instead.
        source.dataPager.observe().launch(onNext = { state ->
            when (state) {
                DataPagerState.Refreshing -> {
                    view?.showProgress()
                }

                DataPagerState.LoadingPage -> {
                    view?.hideProgress()
                }

                else -> {
                    view?.hideProgress()
                }
            }
        })
    }

    /**
     * Channel and group modes read the first post, and hashtag mode asks the repository. Other
     * launch modes leave the follow button untouched.
     */
    private fun updateFollowingState(posts: List<GartatroPost>) {
        if (config.launchMode == LaunchMode.SingleChannel) {
            val firstPost = posts.firstOrNull()

            if (firstPost != null) {
                if (firstPost.followUserStatus == FollowUserStatus.NOT_FOLLOWING) {
                    view?.showFollowButton(
                        userKey = firstPost.user.userKey.value,
                        channelType = ChannelType.USER
                    )
                } else {
                    view?.hideFollowButton()
                }
            } else {
                view?.hideFollowButton()
            }
        } else if (config.launchMode is LaunchMode.Hashtag) {
            // The explicit cast is needed because config.launchMode is a property read, so the is
            // check above does not smart-cast it.
            val hashtag = (config.launchMode as LaunchMode.Hashtag)
                .hashtag

            if (hashtag != null) {
                // forceApiRequest is true, so each emission in hashtag mode issues a repository
                // request. A failed request hides the button.
                hashtagRepository.request(hashTag = hashtag, forceApiRequest = true).launch(
                    onSuccess = { hashtagView ->
                        if (!hashtagView.following) {
                            view?.showFollowButton(
                                userKey = hashtagView.key,
                                channelType = ChannelType.HASHTAG
                            )
                        } else {
                            view?.hideFollowButton()
                        }
                    },
                    onError = {
                        view?.hideFollowButton()
                    }
                )
            } else {
                view?.hideFollowButton()
            }
        } else if (config.launchMode == LaunchMode.SingleGroup) {
            val firstPost = posts.firstOrNull()

            // With no posts, or with a not-followed post that has no group, the button is left as
            // it was.
            if (firstPost != null) {
                if (!firstPost.isFollowingGroup) {
                    val group = firstPost.group
                    if (group != null) {
                        view?.showFollowButton(
                            userKey = group.groupKey.value,
                            channelType = ChannelType.GROUP
                        )
                    }
                } else {
                    view?.hideFollowButton()
                }
            }
        }
    }

    /**
     * Logs the error as a warning and replaces the list with error content. A
     * NoConnectionException additionally shows the no-connection error.
     */
    private fun onError(throwable: Throwable) {
        Timber.w(throwable)
        view?.showContent(contentBuilder.errorContent(throwable))

        if (throwable is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    /**
     * Results are not handled here; they arrive through the data holder and pager streams
     * subscribed in loadContent.
     */
    override fun onRefreshContent() {
        source.dataPager.refresh().launch()
    }

    /**
     * New posts come back through the same streams, and while the pager is in LoadingPage,
     * isPageLoading is true in the content.
     */
    override fun onLoadNextPage() {
        source.dataPager.loadNextPage().launch()
    }

    /**
     * Dagger generates this factory, which takes the config and isSpannable at runtime and injects
     * the rest.
     */
    @AssistedFactory
    interface Factory : PostsPresenterFactory {

        override fun create(
            config: PostsPresenterFactoryConfig,
            isSpannable: Boolean
        ): PostsPresenterImpl
    }
}
