/*
 * Renders the floating panel's store state into a RecyclerView and turns user actions back into
 * store intents. State arrives through renderer, whose diff entries call showError,
 * showContentItems and renderRenewContent only for fields that changed. Construction wires one
 * shared media connector and one scroll listener into the adapter, the layout manager and the
 * visibility delegate, so the list, paging and media visibility all work on the same objects. Item
 * events reach onViewEvent and are either dispatched as intents or handed to the post and
 * active-channel delegates, while scroll paging arrives through onLoadNextPage. The
 * GartatroPostFeedItemView and visibility callbacks are plain forwards to the two delegates.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.adapter_delegates.NoPostsInAreaItem
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegate
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.FloatingPanelContentAdapter
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelViewEventContext
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * gartatroPostFeedItemPresenterDelegate is a constructor parameter, not a field, because it is
 * used only once, to initialize the visibility delegate in init.
 */
internal class FloatingPanelMviViewImpl(
    private val binding: FloatingPanelFragmentBinding,
    private val videoPlayer: VideoPlayer<AutoFitTextureView>,
    private val networkDownloadHelper: NetworkDownloadHelper,
    gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate,
    private val floatingPanelActiveChannelViewDelegate: FloatingPanelActiveChannelViewDelegate
) : BaseMviView<FloatingPanelViewStore.State, FloatingPanelViewStore.Intent>(),
    FloatingPanelMviView,
    ItemVisibilityListener,
    GartatroPostFeedItemView,
    ViewEventDelegate,
    DataPagerCallback {

    /**
     * Lazy, so a single connector is created on first use inside init, and that same instance is
     * handed to both the adapter and the visibility delegate.
     */
    private val mediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(videoPlayer, networkDownloadHelper)
    }

    /**
     * Built with this as its DataPagerCallback, so paging requests come back through
     * onLoadNextPage, and renderRenewContent clears this same instance.
     */
    private val dataPagerRecyclerScrollListener by lazy {
        DataPagerRecyclerScrollListener(this)
    }

    /**
     * Each diff calls its setter only when compare reports that the field differs from the value
     * seen on the previous render, so an unchanged field does no UI work. The entries run in the
     * order they are registered: the error first, then the items, then the renew marker.
     */
    override val renderer: ViewRenderer<FloatingPanelViewStore.State> =
        FloatingPanelStateDiffBuilder().apply {

            // Because the check is equality, an error equal to the previous one does not show a
            // second toast.
            diff(
                get = FloatingPanelViewStore.State::error,
                compare = { new, old -> new == old },
                set = ::showError
            )

            diff(
                get = FloatingPanelViewStore.State::contentItems,
                compare = { new, old -> new == old },
                set = ::showContentItems
            )

            // Only the change of contentRenewedState matters, because renderRenewContent ignores
            // the value it receives.
            diff(
                get = FloatingPanelViewStore.State::contentRenewedState,
                compare = { new, old -> new == old },
                set = ::renderRenewContent
            )
        }

    /**
     * The adapter is created first because the layout manager's getItem lambda, the RecyclerView
     * and the visibility delegate all need this one instance.
     */
    init {
        FloatingPanelContentAdapter(this, mediaConnector).also { adapter ->
            binding.contentList.layoutManager =
                FlexGridLayoutManager(binding.root.context, getItem = { pos -> adapter.items[pos] })
            binding.contentList.adapter = adapter
            // Scrolling drives paging: the listener calls back onLoadNextPage, which dispatches
            // LoadNextPageOfPosts.
            binding.contentList.addOnScrollListener(dataPagerRecyclerScrollListener)
            postFeedItemVisibilityViewDelegate.init(
                presenter = gartatroPostFeedItemPresenterDelegate,
                recyclerView = binding.contentList,
                adapter = adapter,
                mediaConnector = mediaConnector
            )
        }
    }

    /**
     * SeeAllData is tested before the general active-channel branch, so if it also matches that
     * type, it still becomes the SeeAllActiveChannels intent instead of reaching the delegate.
     * Events of any type that no branch matches fall through the when and are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when {
            eventContext is GartatroPostFeedItemViewEventContext -> {
                postFeedItemViewDelegate.onViewEvent(eventContext)
            }
            eventContext is FloatingPanelActiveChannelViewEventContext.SeeAllData -> dispatch(FloatingPanelViewStore.Intent.SeeAllActiveChannels)
            eventContext is FloatingPanelActiveChannelViewEventContext -> {
                floatingPanelActiveChannelViewDelegate.onViewEvent(eventContext)
            }
        }
    }

    /**
     * Replaces the whole adapter list. An empty result shows a single NoPostsInAreaItem instead of
     * a blank list, but the visibility delegate still gets the keys of real posts only. For
     * example, [post A, other item, post B] gives [A's postKey, B's postKey], and an empty list
     * gives an empty list.
     */
    private fun showContentItems(items: List<FlexGridItem>) {
        // The cast relies on init having installed a FloatingPanelContentAdapter, and any other
        // adapter would throw ClassCastException here.
        val adapter = binding.contentList.adapter as FloatingPanelContentAdapter
        adapter.setItems(items.ifEmpty {
            listOf(NoPostsInAreaItem())
        })
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            items.filterIsInstance<GartatroPostItem>()
                .map { it.gartatroPost.postKey }
        )
    }

    /**
     * The argument is unused, so any change of contentRenewedState simply resets the scroll
     * listener. It runs after showContentItems in the same render, so the reset follows the new
     * list.
     */
    private fun renderRenewContent(contentRenewedState: FloatingPanelViewStore.State.ContentRenewedState?) {
        dataPagerRecyclerScrollListener.clear()
    }

    /**
     * A null error shows nothing. NoConnectionException gets the no-internet message, and every
     * other throwable gets the generic error message, both shown as error toasts.
     */
    private fun showError(throwable: Throwable?) {
        throwable?.let {
            if (it is GartatroException.NoConnectionException) {
                binding.root.context?.toast(
                    R.string.general_alert_message_no_internet,
                    toastType = ToastType.ERROR
                )
            } else {
                binding.root.context?.toast(
                    R.string.general_error_something_wrong,
                    toastType = ToastType.ERROR
                )
            }
        }
    }

    /**
     * This is the DataPagerCallback hook that dataPagerRecyclerScrollListener calls. It only
     * dispatches the intent, and loading is left to the store.
     */
    override fun onLoadNextPage() {
        dispatch(FloatingPanelViewStore.Intent.LoadNextPageOfPosts)
    }

    /**
     * From here to the end, the GartatroPostFeedItemView methods forward their arguments unchanged
     * to postFeedItemViewDelegate, and this class adds no logic of its own.
     */
    override fun dismissComplaintPostCommands() =
        postFeedItemViewDelegate.dismissComplaintPostCommands()

    override fun dismissComplaintUserCommands() =
        postFeedItemViewDelegate.dismissComplaintUserCommands()

    override fun dismissOptionsCommands() = postFeedItemViewDelegate.dismissOptionsCommands()

    override fun dismissShareCommands() = postFeedItemViewDelegate.dismissShareCommands()

    override fun hideProgressDialog() = postFeedItemViewDelegate.hideProgressDialog()

    /**
     * The ItemVisibilityListener callbacks go to the visibility delegate, which was given the same
     * RecyclerView, adapter and media connector in init, so these positions refer to that
     * adapter's items.
     */
    override fun onItemGoneAt(itemPosition: Int)  =
        postFeedItemVisibilityViewDelegate.onItemGoneAt(itemPosition)

    override fun onItemVisibleAt(itemPosition: Int) =
        postFeedItemVisibilityViewDelegate.onItemVisibleAt(itemPosition)

    override fun openEditPost(editPostData: EditPostData) =
        postFeedItemViewDelegate.openEditPost(editPostData)

    override fun openFullscreenVideo(url: String) =
        postFeedItemViewDelegate.openFullscreenVideo(url)

    override fun openGroupProfile(groupKey: String) =
        postFeedItemViewDelegate.openGroupProfile(groupKey)

    override fun openHashTag(tag: String) = postFeedItemViewDelegate.openHashTag(tag)

    override fun openLikedByList(postKey: String) = postFeedItemViewDelegate.openLikedByList(postKey)

    override fun openMap(coordinates: Coordinates) = postFeedItemViewDelegate.openMap(coordinates)

    override fun openProfile(channelInfoFacade: ChannelInfoFacade) =
        postFeedItemViewDelegate.openProfile(channelInfoFacade)

    override fun openSharePost(originPostData: OriginPostData) =
        postFeedItemViewDelegate.openSharePost(originPostData)

    override fun openSharedList(postKey: String) = postFeedItemViewDelegate.openSharedList(postKey)

    override fun openUserProfile(userKey: String) = postFeedItemViewDelegate.openUserProfile(userKey)

    override fun showBlockUserConfirmation(userKey: String) =
        postFeedItemViewDelegate.showBlockUserConfirmation(userKey)

    override fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showComplaintPostCommands(commands, avatarUrl, channelName)

    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showComplaintUserCommands(commands, avatarUrl, channelName)

    override fun showDeletPostConformation(postKey: String) =
        postFeedItemViewDelegate.showDeletPostConformation(postKey)

    override fun showGeneralError() = postFeedItemViewDelegate.showGeneralError()

    override fun showGroupFollowedMessage(channelName: String, groupKey: String) =
        postFeedItemViewDelegate.showGroupFollowedMessage(channelName, groupKey)

    override fun showLinkCopiedMessage() = postFeedItemViewDelegate.showLinkCopiedMessage()

    override fun showNoConnectionError() = postFeedItemViewDelegate.showNoConnectionError()

    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showOptionsCommands(commands, avatarUrl, channelName)

    override fun showPostSavedMessage() = postFeedItemViewDelegate.showPostSavedMessage()

    override fun showPostUnSavedMessage() = postFeedItemViewDelegate.showPostUnSavedMessage()

    override fun showProgressDialog() = postFeedItemViewDelegate.showProgressDialog()

    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) = postFeedItemViewDelegate.showShareCommands(commands, avatarUrl, channelName)

    override fun showThankYouForComplaintMessage() =
        postFeedItemViewDelegate.showThankYouForComplaintMessage()

    override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) =
        postFeedItemViewDelegate.showUserFollowRequestSentMessage(channelName, userKey)

    override fun showUserFollowedMessage(channelName: String, userKey: String) =
        postFeedItemViewDelegate.showUserFollowedMessage(channelName, userKey)
}
