/*
 * Shows one channel's feed in a RecyclerView and serves as the view for ChannelFeedPresenter. User
 * actions go to the presenter: swipe refresh, next-page loads, item visibility and dialog
 * confirmations. Scroll and over-scroll changes, follow messages and navigation requests go
 * outward as ViewEventContext objects through viewEventDelegate. mediaConnector must be set before
 * populate, which builds the adapter, layout manager, scroll listeners, refresh layout and
 * broadcast receiver. setPostsContentData fills the adapter and then runs any pending scroll-state
 * restore. reset empties the adapter and clears the anchor, the pending restore and both stored
 * listener references.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import android.content.Context
import android.content.IntentFilter
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.databinding.ChannelFeedViewBinding
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.collections.collectchannel.CollectChannelActivity
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialog
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogImpl
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateView
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateViewImpl
import com.gartatro.android.app.features.home.channels.ChannelFeedLayoutManager
import com.gartatro.android.app.features.home.channels.channelbar.ViewChannelProfile
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedContentAdapter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedView
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.moment.MomentThumbnailsViewHolder
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.registerRxBroadcastReceiver
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.relativePosition
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.ViewPosition
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.ItemVisibilityDetector
import com.gartatro.android.common.recyclerview.ItemVisibilityDetectorImpl
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common.utils.SingleAction
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.core.utils.openShareDialog
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.location_channel.LocationChannelApi
import com.gartatro.android.location_channel.LocationChannelComponentHolder
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt

/**
 * Resting offset of the swipe-refresh spinner in dp. initRefreshFeedLayout converts it to pixels
 * and adds the expanded channel bar height.
 */
private const val DEFAULT_SWIPE_REFRESH_END_OFFSET_DP: Int = 64
const val CREATE_COLLECTION_REQUEST_CODE = 10000

class ChannelFeedViewImpl @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChannelFeedView, ItemVisibilityListener,
  ViewEventDelegate,
  CollectionEditNameResultDelegateView by CollectionEditNameResultDelegateViewImpl(context) {

  /**
   * The two-argument generated inflate puts the layout's views inside this FrameLayout, so no
   * addView call is needed.
   */
  private val binding = ChannelFeedViewBinding.inflate(
    LayoutInflater.from(context), this
  )

  private val disposables = CompositeDisposable()

  private val commonUiApi: CommonUiApi by lazy { CommonUiComponentHolder.get() }

  private val locationChannelApi: LocationChannelApi by lazy { LocationChannelComponentHolder.get() }

  /**
   * Built on first use with this view's context. The progress dialog, info dialogs, bottom sheets
   * and block/unblock confirmations all come from this factory.
   */
  private val dialogFactory: GenericActionDialogFactory by lazy {
    commonUiApi.genericActionDialogFactory.create(context)
  }

  /**
   * Created on the first showProgressDialog call and kept, so hideProgressDialog dismisses the
   * same instance that was shown.
   */
  private val progressDialog: AlertDialog by lazy { dialogFactory.buildProgressDialog() }

  /**
   * This view is passed as its listener in attachPostFeedItemVisibleDetector, so visibility
   * changes arrive in onItemVisibleAt and onItemGoneAt.
   */
  private val postVisibilityDetector: ItemVisibilityDetector = ItemVisibilityDetectorImpl()

  /**
   * Assigned only by initFeedView, which runs inside populate. Calling setPostsContentData,
   * onItemVisibleAt or onItemGoneAt before populate throws. reset checks isInitialized for this
   * reason.
   */
  private lateinit var feedAdapter: ChannelFeedContentAdapter

  override var viewEventDelegate: ViewEventDelegate? = null

  /**
   * Keeps the most recent collection name dialog so it can be detached when a new one replaces it
   * or when this view leaves the window.
   */
  private var collectionEditNameDialog: CollectionEditNameDialog? = null

  private var anchorScrollListener: RecyclerView.OnScrollListener? = null

  /**
   * Pending scroll restore. The viewState setter replaces it, setPostsContentData runs it after
   * new items are set, and reset clears it.
   */
  private var restoreStateAction = SingleAction {}

  /**
   * Adapter index of the item whose on-screen position goes into every scroll event. The value -1
   * always yields the default top position. With items present, -1 is below the first visible
   * index. With an empty list, both visible indexes are -1, and findViewByPosition(-1) returns
   * null, which also falls back to the top default.
   */
  private var scrollAnchorPosition = -1

  override var adapterPosition: Int = -1

  override var mediaConnector: GartatroPostFeedItemMediaConnector? = null

  override var presenter: ChannelFeedPresenter? = null

  private var dataPagerUICallback: DataPagerRecyclerScrollListener? = null

  /**
   * Reading returns the layout manager's saved scroll state, or null if no layout manager is set
   * yet. Writing does not apply anything immediately; see the setter.
   */
  override var viewState: Parcelable?
    get() {
      return binding.channelFeedView.layoutManager?.onSaveInstanceState()
    }
    set(value) {
      // The restore is deferred until setPostsContentData runs, because the layout manager can
      // only restore into an adapter that has items. A null state means "scroll to position 0"
      // instead of restoring.
      restoreStateAction = SingleAction {
        if (value == null) {
          binding.channelFeedView.layoutManager?.scrollToPosition(0)
        } else {
          binding.channelFeedView.layoutManager?.onRestoreInstanceState(value)
        }
      }
    }

  /**
   * Order matters: initFeedView checks mediaConnector and creates feedAdapter, which later calls
   * depend on. The refresh layout and broadcast receiver rely on presenter already being set.
   */
  override fun populate(model: ChannelKey) {
    initFeedView(model)
    initRefreshFeedLayout()
    initBroadcastReceiver()
  }

  /**
   * Listens for channel-collected, collection-created and group-created broadcasts and gives the
   * resulting receiver to the presenter. detachBroadcastReceivers in onDetachedFromWindow is the
   * matching teardown.
   */
  private fun initBroadcastReceiver() {
    val intentFilters = IntentFilter()
    intentFilters.addAction(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT.name)
    intentFilters.addAction(BroadcastIntentActions.CREATE_COLLECTION_EVENT.name)
    intentFilters.addAction(BroadcastIntentActions.GROUP_CREATED_EVENT.name)
    // Because of the safe call, the receiver is not registered at all when presenter is null; the
    // argument is only evaluated if presenter is non-null.
    presenter?.runActionBroadcastReceiver(registerRxBroadcastReceiver(context, intentFilters))
  }

  override fun showBottomTab() {
    viewEventDelegate?.onViewEvent(ShowBottomTabEventData)
  }

  override fun showNoConnectionError() {
    context?.showNoConnectionAlert()
  }

  /**
   * The margin decoration is handed to the adapter rather than added to the RecyclerView here. The
   * method throws IllegalStateException if mediaConnector was not set before populate.
   */
  private fun initFeedView(channelKey: ChannelKey) {
    val margin = context.resources.getDimensionPixelSize(R.dimen.default_section_margin)
    val spaceWidth = context.resources.getDimensionPixelSize(R.dimen.channel_view_item_default_padding)
    val decoration = CarouselMarginItemDecoration(margin, spaceWidth)
    // Copied into a local so that check can smart-cast it to non-null; a mutable property cannot
    // be smart-cast.
    val mediaConnector = this.mediaConnector
    check(mediaConnector != null) { "Media connector is not set" }
    feedAdapter = ChannelFeedContentAdapter(
      viewDelegate = this, decoration, mediaConnector
    )
    with(binding.channelFeedView) {
      adapter = feedAdapter
      // The layout manager reports two over-scroll values. They are passed positionally as the
      // event's first and second fields.
      layoutManager = ChannelFeedLayoutManager(context).apply {
        overScrollListener = { maxTopOverScroll, maxBottomOverScroll ->
          this@ChannelFeedViewImpl.viewEventDelegate
            ?.onViewEvent(ChannelFeedOverScrollEventData(maxTopOverScroll, maxBottomOverScroll))
        }
      }
      // The first listener reports every scroll outward with the anchor position. The second asks
      // the presenter for further pages. Each is also stored in a field.
      addOnScrollListener(
        createChannelScrollScrollPager(channelKey)
      )
      addOnScrollListener(
        createDataPagerUICallback()
      )
      attachImagePreloader()
    }
  }

  /**
   * When the pager listener asks for the next page, this calls presenter.onLoadNextPage. A page
   * size of 30 is given to the listener. The instance is stored so hideLoadingProgress can call
   * clear on it when loading ends.
   */
  private fun createDataPagerUICallback(): DataPagerRecyclerScrollListener {
    return DataPagerRecyclerScrollListener(
      callback = object : DataPagerCallback {
        override fun onLoadNextPage() {
          presenter?.onLoadNextPage()
        }
      }, pageSize = 30
    ).also {
      this@ChannelFeedViewImpl.dataPagerUICallback = it
    }
  }

  /**
   * Each onScrolled call becomes a ChannelFeedScrollEventData for the given channel. The defaults
   * mark an anchor scrolled off above the viewport (Int.MIN_VALUE and -Float.MAX_VALUE) or below
   * it (Int.MAX_VALUE and Float.MAX_VALUE), using the same argument slots, so receivers can tell
   * the two cases apart.
   */
  private fun createChannelScrollScrollPager(channelKey: ChannelKey): RecyclerView.OnScrollListener {
    return object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        viewEventDelegate?.onViewEvent(
          ChannelFeedScrollEventData(
            channelKey = channelKey,
            dx = dx.toFloat(),
            dy = dy.toFloat(),
            scrollAnchorPosition = getScrollAnchorPosition(
              ViewPosition(0, Int.MIN_VALUE, 0, Int.MIN_VALUE, -Float.MAX_VALUE, 0f, 0f),
              ViewPosition(0, Int.MAX_VALUE, 0, Int.MAX_VALUE, Float.MAX_VALUE, 0f, 0f)
            )
          )
        )
      }
    }.also {
      this@ChannelFeedViewImpl.anchorScrollListener = it
    }
  }

  /**
   * The spinner's end target is the dp offset in pixels plus the expanded channel bar size. For
   * example, at density 2.0, 64 dp becomes 128 px, and the target is 128 px plus that dimension.
   * The false argument turns off scaling of the spinner while it moves.
   */
  private fun initRefreshFeedLayout() {
    with(binding.channelFeedSwipeRefreshLayout) {
      this.setOnRefreshListener { presenter?.onSwipeRefreshFeed() }
      val progressOffset = resources.displayMetrics.density * DEFAULT_SWIPE_REFRESH_END_OFFSET_DP
      setProgressViewEndTarget(
        false, progressOffset.roundToInt() + context.resources.getDimensionPixelSize(R.dimen.channel_bar_size_expanded)
      )
    }
  }

  /**
   * Only LinearLayoutManager provides the visible-range lookups; any other layout manager returns
   * the top default. Visible indexes include partly visible items. Example with visible items
   * 3..7: an anchor of 2 gives the top default, 9 gives the bottom default, and 5 gives that
   * view's relative position, or the top default if no view is bound at that index.
   */
  private fun getScrollAnchorPosition(
    defaultTopPosition: ViewPosition,
    defaultBottomPosition: ViewPosition
  ): ViewPosition {
    val layoutManager = (binding.channelFeedView.layoutManager as? LinearLayoutManager)
      ?: return defaultTopPosition
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
    return when {
      this.scrollAnchorPosition < firstVisibleItemPosition -> defaultTopPosition
      this.scrollAnchorPosition > lastVisibleItemPosition -> defaultBottomPosition
      else -> layoutManager.findViewByPosition(this.scrollAnchorPosition)
        ?.relativePosition() ?: defaultTopPosition
    }
  }

  override fun showPostingCompletedToast() {
    context?.toast(R.string.main_toast_message_create_post_success)
  }

  /**
   * Confirming opens the app's system settings page so the user can grant the posting permissions
   * there.
   */
  override fun showGoToSettingsForPermissionsDialog() {
    context?.showConfirmAlert(
      titleResId = R.string.general_permissions_go_to_the_settings_title,
      messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
      positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
      positiveAction = { this@ChannelFeedViewImpl.context?.openAppSettings() })
  }

  /**
   * The anchor is recomputed for each new list so scroll events follow the matching item. The
   * pending restore runs last so a saved scroll state applies to the new items.
   */
  override fun setPostsContentData(feedContent: List<FlexGridItem>) {
    feedAdapter.items = feedContent
    this.scrollAnchorPosition = feedAdapter.findScrollAnchorPosition()
    restoreStateAction.run()
  }

  /**
   * Safe to call before populate because of the isInitialized check. The stored listener
   * references are nulled, but the listeners themselves stay attached to the RecyclerView.
   */
  override fun reset() {
    if (::feedAdapter.isInitialized) {
      feedAdapter.items = emptyList()
    }
    this.scrollAnchorPosition = -1
    restoreStateAction.clear()
    this.anchorScrollListener = null
    this.dataPagerUICallback = null
  }

  /**
   * Only one of the shimmer placeholder and the swipe-refresh layout is shown at a time;
   * hideLoadingProgress reverses this.
   */
  override fun showLoadingProgress() {
    binding.channelFeedShimmerView.visible()
    binding.channelFeedSwipeRefreshLayout.gone()
  }

  /**
   * Also stops any swipe spinner and resets the paging listener through clear.
   */
  override fun hideLoadingProgress() {
    binding.channelFeedSwipeRefreshLayout.visible()
    binding.channelFeedSwipeRefreshLayout.isRefreshing = false
    binding.channelFeedShimmerView.gone()
    this.dataPagerUICallback?.clear()
  }

  override fun showRefreshProgress() {
    binding.channelFeedSwipeRefreshLayout.isRefreshing = true
  }

  override fun hideRefreshProgress() {
    binding.channelFeedSwipeRefreshLayout.isRefreshing = false
  }

  /**
   * Jumps to the top without animation while the refresh spinner is shown.
   */
  override fun showFeedRefreshing() {
    showRefreshProgress()
    binding.channelFeedView.scrollToPosition(0)
  }

  override fun notifyRefreshRequested() {
    viewEventDelegate?.onViewEvent(ChannelFeedRefreshEventData)
  }

  /**
   * Returns true unless item 0 is fully visible. For example, if item 0 is half scrolled off, the
   * first completely visible item is 1, so the result is true. It is also true when no item is
   * completely visible (-1) or the layout manager is not a LinearLayoutManager.
   */
  override fun canScrollToTop(): Boolean {
    val firstVisiblePos = (binding.channelFeedView.layoutManager as? LinearLayoutManager)
      ?.findFirstCompletelyVisibleItemPosition()
    return firstVisiblePos == null || firstVisiblePos != 0
  }

  override fun scrollToTop() {
    binding.channelFeedView.smartSmoothScrollToPosition(0)
  }

  override fun openEditCollectionNameDialog(multichannelView: MultichannelView) {
    // A new dialog is created for each call, so it carries this collection's key. The previous one
    // is detached here, and the latest is told to detach in onDetachedFromWindow.
    this.collectionEditNameDialog?.onDetach()
    val collectionEditNameDialog = CollectionEditNameDialogImpl(
      context, multichannelView.key
    ).also {
      this.collectionEditNameDialog = it
    }
    // The success and error listeners are set on the object that show returns. On success, the
    // dialog's collection key and the new name are passed to the presenter.
    collectionEditNameDialog.setOldName(multichannelView.name).show().apply {
      onSuccessListener = { collectionKey, newName ->
        presenter?.onCollectionEditNameSuccess(collectionKey, newName)
      }
      onErrorListener = {
        presenter?.onCollectionEditNameError()
      }
    }
  }

  /**
   * Does not open a screen itself; it sends the collection key and name outward as an
   * EditCollectionChannelsData event.
   */
  override fun openEditCollectionMembersScreen(collectionData: ChannelsInCollectionData) {
    viewEventDelegate?.onViewEvent(EditCollectionChannelsData(collectionData.key, collectionData.name))
  }

  /**
   * Builds the local collect-channel model from the facade and starts CollectChannelActivity
   * directly from this view's context. The name is converted with toString.
   */
  override fun openCollectChannelScreen(channelFacade: ChannelInfoFacade) {
    val data = CollectionChannelLocalView(
      channelKey = channelFacade.channelKey,
      name = channelFacade.name.toString(),
      imageUrl = channelFacade.imageUrl,
      isOnline = channelFacade.isOnline
    )
    CollectChannelActivity.start(context, data)
  }

  /**
   * The title is formatted with the location's name. Confirming passes the location key to the
   * presenter for removal.
   */
  override fun openRemoveLocationConfirmationScreen(locationChannelView: LocationChannelView) {
    context.showConfirmAlert(
      title = context.getString(R.string.map_hotspots_delete_confirmation_title, locationChannelView.name),
      messageResId = R.string.map_hotspots_delete_confirmation_message,
      positiveButtonLabelResId = R.string.general_action_remove,
      negativeButtonLabelResId = R.string.general_action_cancel,
      positiveAction = {
        presenter?.onRemoveLocationConfirmed(locationChannelView.key)
      }
    )
  }

  override fun openEditLocationScreen(locationChannelView: LocationChannelView) {
    presenter?.showEditLocationChannelDialog(locationChannelView)
  }

  /**
   * Sent outward as a follow message event at the top of the screen; tapping it opens the user's
   * channel profile.
   */
  override fun showUserFollowedMessage(channelName: String, userKey: String) {
    showFollowedMessage(channelName) {
      viewEventDelegate?.onViewEvent(ViewChannelProfile(UserChannelKey(userKey)))
    }
  }

  /**
   * Same flow as showFollowedMessage but with the follow-request-sent text. The tap action still
   * opens the user's profile.
   */
  override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) {
    viewEventDelegate?.onViewEvent(
      ShowFollowMessageEventData(
        message = context.getString(
          R.string.toast_follow_request_sent,
          channelName
        ), action = {
          viewEventDelegate?.onViewEvent(ViewChannelProfile(UserChannelKey(userKey)))
        },
        gravity = Gravity.TOP
      )
    )
  }

  override fun showGroupFollowedMessage(channelName: String, groupKey: String) {
    showFollowedMessage(channelName) {
      viewEventDelegate?.onViewEvent(ViewChannelProfile(GroupChannelKey(groupKey)))
    }
  }

  /**
   * Unlike the user and group variants, this shows a local top toast with no tap action, using the
   * same followed string resource.
   */
  override fun showHashtagFollowedMessage(hashtag: String) {
    context?.run {
      val message = context.getString(R.string.toast_followed_user, hashtag)
      toast(message = message, gravity = Gravity.TOP)
    }
  }

  override fun showLocationFollowedMessage(locationName: String) {
    context?.run {
      val message = context.getString(R.string.toast_followed_user, locationName)
      toast(message = message, gravity = Gravity.TOP)
    }
  }

  /**
   * Shared by the user and group follow messages. Only the tap action differs between them; the
   * text and top gravity are the same.
   */
  private fun showFollowedMessage(channelName: String, action: () -> Unit) {
    viewEventDelegate?.onViewEvent(
      ShowFollowMessageEventData(
        message = context.getString(R.string.toast_followed_user, channelName),
        action = action,
        gravity = Gravity.TOP
      )
    )
  }

  override fun openMapScreenForLocationChannel(key: ChannelKey, bounds: LatLngBounds) {
    context.startActivity(MainActivity.openMapTab(context))
  }

  /**
   * Confirming passes the post key to the presenter for deletion.
   */
  override fun showDeletePostConfirmDialog(postKey: String) {
    context.showConfirmAlert(
      titleResId = R.string.general_alert_title_confirm,
      messageResId = R.string.main_channel_post_action_delete_confirmation_message,
      positiveButtonLabelResId = R.string.general_action_delete,
      negativeButtonLabelResId = R.string.general_action_cancel,
      positiveAction = {
        presenter?.onDeletePostConfirmed(postKey)
      })
  }

  /**
   * Confirming hands the given remote action to the presenter unchanged. The collection variant
   * below differs only in its strings.
   */
  override fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>) {
    context.showConfirmAlert(
      titleResId = R.string.general_alert_title_confirm,
      messageResId = R.string.edit_group_delete_confirmation_message,
      positiveButtonLabelResId = R.string.general_action_remove,
      negativeButtonLabelResId = R.string.general_action_cancel,
      positiveAction = {
        presenter?.executeAction(
          action = remoteAction
        )
      })
  }

  override fun showDeleteCollectionConfirmDialog(remoteAction: RemoteAction<*>) {
    context.showConfirmAlert(
      titleResId = R.string.general_alert_title_confirm,
      messageResId = R.string.main_collection_edit_collection_delete_confirmation,
      positiveButtonLabelResId = R.string.general_action_delete,
      negativeButtonLabelResId = R.string.general_action_cancel,
      positiveAction = {
        presenter?.executeAction(
          action = remoteAction
        )
      })
  }

  /**
   * Registers this view as the detector's listener, so positions come back through onItemVisibleAt
   * and onItemGoneAt.
   */
  override fun attachPostFeedItemVisibleDetector() {
    postVisibilityDetector.attachTo(binding.channelFeedView, this)
  }

  override fun detachPostFeedItemVisibleDetector() {
    postVisibilityDetector.detach()
  }

  override fun updatePostFeedItemVisibleDetector() {
    // Posted so the detector update runs on a later message loop turn, not during the current item
    // update.
    binding.channelFeedView.post {
      postVisibilityDetector.onItemsUpdated()
    }
  }

  override fun setItemVisible(postKey: String, isVisible: Boolean) {
    // Does nothing if the connector, its handler map, or a handler for this post key is missing.
    mediaConnector?.videoItemVisibilityHandlers?.get(postKey)?.onStateChanged(isVisible)
  }

  /**
   * Positions are adapter indexes. Items that are not GartatroPostItem, such as other feed
   * sections, are ignored; the same applies in onItemGoneAt.
   */
  override fun onItemVisibleAt(itemPosition: Int) {
    val channelItem = (feedAdapter.getItem(itemPosition) as? GartatroPostItem) ?: return
    presenter?.onFeedItemVisible(channelItem)
  }

  override fun onItemGoneAt(itemPosition: Int) {
    val channelItem = (feedAdapter.getItem(itemPosition) as? GartatroPostItem) ?: return
    presenter?.onFeedItemGone(channelItem)
  }

  /**
   * The selected state is forwarded to the presenter as the feed's visibility.
   */
  override fun onStateChanged(isSelected: Boolean) {
    presenter?.onFeedVisibilityChanged(isSelected)
  }

  override fun showProgressDialog() {
    progressDialog.show()
  }

  override fun hideProgressDialog() {
    progressDialog.dismiss()
  }

  override fun showAlert(alertMessage: String, alertTitle: String?) {
    dialogFactory.showInfoDialog(
      title = alertTitle,
      message = alertMessage
    )
  }

  override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
    dialogFactory.buildChannelBottomSheet(
      bottomSheetItems = bottomSheetItems
    ).show()
  }

  /**
   * The dialog passes the action back when confirmed, and it goes to the presenter to execute. The
   * unblock and unfollow-location variants below follow the same pattern.
   */
  override fun openConfirmBlockDialog(blockAction: GenericAction<*>) {
    dialogFactory.showConfirmBlockDialog(
      blockAction = blockAction,
      doBlock = {
        presenter?.executeAction(action = it)
      }
    )
  }

  override fun openConfirmUnblockDialog(blockAction: GenericAction<*>) {
    dialogFactory.showConfirmUnblockDialog(
      unblockAction = blockAction,
      doUnblock = {
        presenter?.executeAction(action = it)
      }
    )
  }

  override fun openConfirmUnfollowLocationChannelDialog(blockAction: GenericAction<*>) {
    dialogFactory.showConfirmUnfollowLocationChannelDialog(
      blockAction = blockAction,
      doBlock = {
        presenter?.executeAction(action = it)
      }
    )
  }

  override fun shareChannel(shareMessage: String) {
    openShareDialog(shareMessage)
  }

  override fun shareInvitationMessage(invitationMessage: String) {
    openShareDialog(invitationMessage)
  }

  /**
   * Detaches the latest name dialog and the presenter's broadcast receivers before the normal
   * detach.
   */
  override fun onDetachedFromWindow() {
    collectionEditNameDialog?.onDetach()
    presenter?.detachBroadcastReceivers()
    super.onDetachedFromWindow()
  }

  /**
   * The adapter uses this view as its delegate. A request to load more stories is handled here
   * through the presenter; every other event is passed up to the outer delegate unchanged.
   */
  override fun onViewEvent(eventContext: ViewEventContext) {
    when (eventContext) {
      is MomentThumbnailsViewHolder.LoadMoreStories -> presenter?.onShowMoreCollectionStories()
      else -> this.viewEventDelegate?.onViewEvent(eventContext)
    }
  }
}
