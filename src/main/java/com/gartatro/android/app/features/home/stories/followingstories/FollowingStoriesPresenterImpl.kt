package com.gartatro.android.app.features.home.stories.followingstories

import com.gartatro.android.app.common_models.fromLegacy
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilder
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentData
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Presenter for the following-stories grid. All subscriptions start in onAttached, followed by one
 * initial refresh.
 */
class FollowingStoriesPresenterImpl @Inject constructor(
    private val followingStoriesContentBuilder: FollowingStoriesContentBuilder,
    private val personalProfileDataRepository: PersonalProfileDataRepository,
    private val childFragmentRefreshMonitor: ChildFragmentRefreshMonitor,
    private val momentsSourceFactory: MomentsSourceFactory,
    postingServiceInteractor: PostingServiceInteractor,
    storiesSourceFactory: StoriesSourceFactory,
    storyPlayerUiInteractor: StoryPlayerUiInteractor,
    schedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<FollowingStoriesView>(),
    FollowingStoriesPresenter,
    RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Reuses the presenter's own disposables, so every launch() subscription is added to that same
     * set.
     */
    override val rxDisposables: CompositeDisposable = disposables

    private val followingStoriesSource: StoriesSource =
        storiesSourceFactory.create(
            StoriesRequest.Following()
        )
    private val postingDraftController: PostingDraftController =
        postingServiceInteractor.getDraftController()
    /**
     * The combine below emits nothing until this subject holds a profile, so no content is shown
     * before the first profile arrives.
     */
    private val personalProfileDataSubject: BehaviorSubject<PersonalProfileDataV1> =
        BehaviorSubject.create()

    private val storiesRequest: StoriesRequest.Trending =
        StoriesRequest.Trending(filterOutViewed24h = true)
    private val trendingStoriesSource: StoriesSource =
        storyPlayerUiInteractor.getStoriesSource(storiesRequest)

    private val personalStoryMoments: ObservableAny<Optional<MomentsSourceFactoryRequest>> =
        ObservableAny(Optional.None)
    /**
     * Emits the personal moment count only while a request is present. switchMap drops the
     * previous moments source, and distinctUntilChanged triggers a refresh only when the count
     * actually changes.
     */
    private val personalStoryMomentsRefreshMonitor: Observable<Int> =
        personalStoryMoments.observe()
            .filter { it is Optional.Some }
            .map { it.get() as MomentsSourceFactoryRequest }
            .switchMap { momentsSourceFactory.create(it).dataHolder.observe() }
            .map { it.size }
            .distinctUntilChanged()

    override fun onAttached() {
        super.onAttached()
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Passes every drafts emission that still contains a completed or partially completed
        // draft, so each such emission triggers a refresh 3 seconds later.
        postingDraftController.observeDrafts()
                .filter { drafts -> drafts.any { it.stage is PostingDraftPublishingStage.Completed || it.stage is PostingDraftPublishingStage.PartiallyCompleted } }
                .delay(3, TimeUnit.SECONDS).launch(
            onNext = { onRefresh() }
        )
        // refresh whenever the number of personal story moments changes
        personalStoryMomentsRefreshMonitor.launch(
            onNext = { onRefresh() }
        )
        // An absent or empty trending list hides the label.
        trendingStoriesSource.dataHolder.observeOptional().launch(
            onNext = { list ->
                val isVisible = list.getOrNull()?.isNotEmpty() ?: false
                view?.setTrendingStoriesLabelVisibility(isVisible)
            }
        )
        // startWith lets content show with an empty list as soon as the profile is known, before
        // the first page loads.
        Observable.combineLatest(
                followingStoriesSource.dataHolder.observe()
                    .distinctUntilChanged()
                    .startWith(emptyList<StoryItem>()),
                personalProfileDataSubject.distinctUntilChanged(),
                { storyItems, personalProfileData ->
                    // if possible, generate and add "story moments"
                    personalStoryMoments.update {
                        // With no own channel in the list, this stores None. The filter above
                        // drops None, so the last moments source keeps being observed.
                        storyItems
                            .firstOrNull { it.channelKey == personalProfileData.channelKey }
                            ?.momentsRequest
                            .toOptional()
                    }

                    // With no profile image, the content gets an empty image list.
                    FollowingStoriesContentData(
                        followingStories = storyItems,
                        personalUserKey = personalProfileData.key,
                        personalUserImages = personalProfileData.basicData.profileImage
                            ?.fromLegacy()
                            ?.toGartatroImages()
                            .orEmpty()
                    )
                }
            )
                .map(followingStoriesContentBuilder::create).launch(
            onNext = {
                view?.showContent(it)
            }
        )
        childFragmentRefreshMonitor.observeParentRefreshEvent().launch(
            onNext = { onRefresh() }
        )
        // Runs after all subscriptions exist, so its results reach them.
        onRefresh()
    }

    override fun onLoadNextPage() {
        followingStoriesSource.dataPager.loadNextPage().launch()
    }

    /**
     * Reloads the story pages and the profile. The new profile emission re-runs the content
     * combine.
     */
    private fun onRefresh() {
        followingStoriesSource.dataPager.refresh().launch()
        personalProfileDataRepository.invalidate()
        personalProfileDataRepository.request(true).launch(
            onSuccess = personalProfileDataSubject::onNext
        )
    }

    override fun onOpenStory(storyId: String) {
        view?.openStoryPlayer(storyId)
    }

    override fun onOpenCreateStoryScreen() {
        view?.openAddStoryScreen()
    }
}
