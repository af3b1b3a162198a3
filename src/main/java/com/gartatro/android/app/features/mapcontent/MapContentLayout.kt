/*
 * Shows map content as a RecyclerView grid and passes user actions to a MapContentPresenter, which
 * answers through the MapContentView callbacks implemented here. All clicks from adapter items go
 * through one ViewEventDelegate that picks a presenter call by event type. The presenter then
 * calls back to open the story player, post details or the moments tab, or to show new items. It
 * is attached when the view is attached to a window, where it also receives a broadcast receiver
 * for map story viewed events, and it is detached on window detach.
 */
package com.gartatro.android.app.features.mapcontent

import android.content.Context
import android.content.IntentFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.common.vieweventdelegates.PostViewData
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.mapcontent.delegates.LocalStoryViewData
import com.gartatro.android.app.features.mapcontent.delegates.MapMomentItem
import com.gartatro.android.app.features.moment.MomentSeeAllAdapterDelegate
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.registerRxBroadcastReceiver
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.common.utils.getActivity
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener

/**
 * This is both the list widget and the view the presenter drives, so every presenter callback
 * lands on this instance.
 */
internal class MapContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), MapContentView {

    /**
     * The host sets these; showMoments and showBottomTab do nothing while they are null.
     */
    var onOpenMomentsTab: (() -> Unit)? = null
    var onShowBottomTabAction: (() -> Unit)? = null

    /**
     * Image view of the most recently clicked post, kept from the click event.
     */
    private var postDetailsTransitionImageView: AppCompatImageView? = null
    /**
     * Spans come from the adapter's current item at each position, cast to FlexGridItem; the
     * lambda reads mapContentItemAdapter only when layout runs, which is after construction has
     * set it.
     */
    private val flexGridLayoutManager = FlexGridLayoutManager(context) { position ->
        mapContentItemAdapter.getItems()[position] as FlexGridItem
    }

    /**
     * Each dependency is fetched from its holder on first access, not at construction.
     */
    private val storyPlayerApi: StoryPlayerUiApi by lazy { StoryPlayerUiComponentHolder.get() }
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    private val searchAPI: SearchAPI by lazy { SearchAPI.instance() }
    private val postGridContentBuilder: PostGridContentBuilder by lazy { appComponentApi.postGridContentBuilder }
    private val storyPlayerSourceApi: StoryPlayerSourceApi by lazy { StoryPlayerSourceComponentHolder.get() }

    /**
     * Created once, on first access; the scroll listener added in init touches it, so it is built
     * while the view is being constructed.
     */
    val presenter: MapContentPresenter by lazy {
        MapContentPresenterImpl(
            storiesSourceFactory = storyPlayerSourceApi.storiesSourceFactory,
            momentsSourceFactory = storyPlayerSourceApi.momentsSourceFactory,
            postRepository = PostMarkerRepository(searchAPI),
            contentBuilder = MapContentBuilderImpl(
                postGridContentBuilder = postGridContentBuilder
            ),
            rxSchedulersProvider = SchedulersProviderImpl()
        )
    }

    /**
     * Routes item events by runtime type; events of any other type are ignored.
     */
    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is MomentsStoryViewData -> openMoment(eventContext)
                is LocalStoryViewData -> openLocalStoryMoment(eventContext)
                is PostViewData -> {
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsScreen(eventContext.contextData)
                }
                is PostViewGridPreviewData -> {
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsClick(eventContext.contextData)
                }
                is MomentSeeAllAdapterDelegate.OnSeeAllMomentsClickEvent -> {
                    presenter.onShowMoments()
                }
            }
        }
    }

    /**
     * Declared after viewClickDelegate because property initializers run in order and the adapter
     * needs the delegate when it is constructed.
     */
    private val mapContentItemAdapter = MapContentAdapter(viewClickDelegate)

    override fun showBottomTab() {
        onShowBottomTabAction?.invoke()
    }

    override fun showMoments() {
        onOpenMomentsTab?.invoke()
    }

    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun setPlaceName(placeName: String) {
        presenter.placeName = placeName
    }

    /**
     * Replacing the items also changes what the layout manager reads for spans.
     */
    override fun showContent(mapContent: List<FlexGridItem>) {
        mapContentItemAdapter.setItems(mapContent)
    }

    init {
        layoutManager = flexGridLayoutManager
        adapter = mapContentItemAdapter
        // Disabled so this list does not take part in nested scrolling with its parent.
        isNestedScrollingEnabled = false

        attachImagePreloader()

        // Margins apply only to MapMomentItem entries; other items get none from this decoration.
        addItemDecoration(
            GridMarginItemDecoration(
                halfOfDistance = resources.getDimensionPixelSize(R.dimen.moment_in_grid_view_btw_margin),
                marginStartEnd = resources.getDimensionPixelSize(R.dimen.moment_in_grid_view_start_end_margin),
                shouldApplyPredicate = { item -> item is MapMomentItem }
            )
        )

        // Scroll events drive paging through the presenter, which is the DataPagerCallback.
        addOnScrollListener(DataPagerRecyclerScrollListener(presenter))
    }

    /**
     * Only the context data reaches the presenter, which may answer by calling openSingleMoment.
     */
    private fun openMoment(data: MomentsStoryViewData) {
        val viewData = data.viewData
        val contextData = data.contextData
        presenter.onOpenSingleMoment(contextData)
    }

    override fun openSingleMoment(storiesRequest: StoriesRequest.SingleMoment) {
        // Does nothing when the context is not inside an activity.
        storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(context.getActivity() ?: return, storiesRequest)
    }

    /**
     * Returns without launching when the story has no momentId, when its request is not a
     * MomentsForLocationArea, or when no activity is found.
     */
    private fun openLocalStoryMoment(data: LocalStoryViewData) {
        val localStoryData = data.viewData
        val storyData = data.contextData
        val storyPlayerLaunchData = StoryTransitionDataImpl(
            storyData.momentId ?: return,
            imageEntity = localStoryData.imagePreview,
            cornerRadius = localStoryData.cornerRadius ?: 0f
        )
        // The thumbnail takes the transition name from the launch data before the player starts.
        localStoryData.imageView.transitionName = storyPlayerLaunchData.transitionName

        storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
            context.getActivity() ?: return,
            StoriesRequest.Location(storyData.request as? MomentsSourceFactoryRequest.MomentsForLocationArea ?: return)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached before the receiver is handed to it, so broadcast handling
        // starts with a view in place.
        presenter.attach(this)
        initBroadcastReceiver()
    }

    private fun initBroadcastReceiver() {
        val filter = IntentFilter()
        // Listens only for the map story viewed action, matched by the enum constant's name.
        filter.addAction(BroadcastIntentActions.MAP_STORY_VIEWED_EVENT.name)
        // A new receiver stream is registered on each attach; the presenter decides how it is
        // consumed.
        val rxBroadcastReceiver = registerRxBroadcastReceiver(context, filter)

        presenter.runActionBroadcastReceiver(rxBroadcastReceiver)
    }

    override fun openPostDetailsScreen(postKey: String, postsSourceFactoryRequest: PostsSourceFactoryRequest, ownerName: String?) {
        PostsActivity.start(
            context = context,
            postsSourceFactoryRequest = postsSourceFactoryRequest,
            postKey = postKey,
            ownerName = ownerName.orEmpty(),
            analyticsOrigin = PostAnalyticsOrigin(
                type = PostAnalyticsOriginType.MAP,
                id = ownerName.orEmpty(),
            )
        )
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached first, the reverse of the attach order.
        presenter.detach()
        super.onDetachedFromWindow()
    }
}
