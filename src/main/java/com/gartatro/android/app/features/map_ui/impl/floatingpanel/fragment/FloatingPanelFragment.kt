/*
 * Shows the map's floating panel as an MVI screen whose store lives in the instance keeper, so it
 * survives configuration changes while the view is rebuilt. Dependencies are injected in onCreate;
 * each onViewCreated then wires a fresh FloatingPanelMviViewImpl to that store. View events reach
 * the store for the whole view lifetime, while states are rendered and labels are handled only
 * between start and stop. Labels become toasts, snackbars or an activity launch. The post feed
 * delegates are set up per view, destroyed in onDestroyView and receive every activity result.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.active_channels.activity.ActiveChannelsListActivity
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegate
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.FloatingPanelMviViewImpl
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView
import javax.inject.Inject

class FloatingPanelFragment : GartatroViewBindingFragment<FloatingPanelFragmentBinding>(), OnBottomTabRecyclerViewEventObserver {

    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? = null

    override val bindingInflater: (LayoutInflater) -> FloatingPanelFragmentBinding
        get() = FloatingPanelFragmentBinding::inflate

    @Inject
    lateinit var videoPlayer: VideoPlayer<AutoFitTextureView>

    @Inject
    lateinit var networkDownloadHelper: NetworkDownloadHelper

    @Inject
    internal lateinit var gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate

    @Inject
    internal lateinit var postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate

    @Inject
    internal lateinit var postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate

    @Inject
    internal lateinit var floatingPanelViewStoreFactory: FloatingPanelViewStoreFactory

    @Inject
    internal lateinit var floatingPanelActiveChannelViewDelegate: FloatingPanelActiveChannelViewDelegate

    /**
     * The factory lambda runs only when the instance keeper holds nothing under the MapUiInjector
     * key, so the same component is reused after recreation.
     */
    private val mapUiInjector: MapUiInjector by lazy {
        getInstanceKeeper().get(MapUiInjector::class) {
            ComponentInstanceKeeper(MapUiComponentHolder.injector)
        }.api
    }

    /**
     * Hands the companion's codes (edit 1, share 2) to the post feed view delegate through init.
     */
    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int = SHARE_POST_REQUEST_CODE

        override val editPostRequestCode: Int = EDIT_POST_REQUEST_CODE
    }

    /**
     * The factory runs only if no store is kept yet, and it reads injected fields, so the first
     * access must come after inject in onCreate. Here that first access is the binding in
     * onViewCreated.
     */
    private val store by lazy {
        getInstanceKeeper().getStore(FloatingPanelViewStore::class) {
            floatingPanelViewStoreFactory.create(
                delegate = gartatroPostFeedItemPresenterDelegate
            )
        }
    }

    /**
     * Reads binding, so it only works while the fragment's view exists.
     */
    override fun scrollToTop() {
        binding.contentList.smartSmoothScrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so all @Inject fields are set before base class setup and
        // before the lazy store can read them.
        mapUiInjector.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers follow the fragment's lifecycle, not the view's. LifecycleRegistry
        // ignores a second addObserver of the same instance, so rebuilding the view does not
        // register them twice.
        lifecycle.addObserver(videoPlayer)

        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)

        // The origin must be set before init so that feed actions started from this panel carry
        // the MAP origin type.
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.MAP, "")
        postFeedItemViewDelegate.init(
            presenter = gartatroPostFeedItemPresenterDelegate,
            fragment = this,
            requestCodeProvider = requestCodeProvider
        )

        // This local shadows the view parameter for the rest of the method and bundles the binding
        // with every injected view delegate.
        val view = FloatingPanelMviViewImpl(
            binding = binding,
            videoPlayer = videoPlayer,
            networkDownloadHelper = networkDownloadHelper,
            gartatroPostFeedItemPresenterDelegate = gartatroPostFeedItemPresenterDelegate,
            postFeedItemViewDelegate = postFeedItemViewDelegate,
            postFeedItemVisibilityViewDelegate = postFeedItemVisibilityViewDelegate,
            floatingPanelActiveChannelViewDelegate = floatingPanelActiveChannelViewDelegate
        )

        // Bindings follow the view lifecycle, not the fragment's
        viewLifecycleOwner
            .lifecycle
            .asMviLifecycle()
            .also { lifecycle ->
                lifecycle.bind(BinderLifecycleMode.CREATE_DESTROY) {
                    // User intents reach the store from view creation until onDestroyView.
                    view.events bindTo store
                }

                // While stopped, nothing is rendered and no labels are handled. On the next start,
                // the states flow emits the store's current state again, so the view catches up.
                lifecycle.bind(BinderLifecycleMode.START_STOP) {
                    store.states bindTo view
                    store.labels bindTo { handleLabel(it) }
                }
            }
    }

    /**
     * Every result is forwarded to the delegate, whatever the request code. Matching against the
     * share and edit codes is left to the delegate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Delegates are torn down before super.onDestroyView, while binding can still be reached.
        postFeedItemViewDelegate.destroy()

        postFeedItemVisibilityViewDelegate.destroy()

        super.onDestroyView()
    }

    override fun onPause() {
        // The player is paused before the base class pauses.
        videoPlayer.onPause()

        super.onPause()
    }

    /**
     * Called only from the START_STOP binding, so the fragment is started whenever a label
     * arrives.
     */
    private fun handleLabel(label: FloatingPanelViewStore.Label) {
        when (label) {
            is FloatingPanelViewStore.Label.Error -> {
                // A NoConnectionException maps to the no-internet text, and any other throwable
                // maps to the generic error. The toast is shown at the top, and nothing is shown
                // if context is null.
                context?.toast(
                    getString(
                        when (label.throwable) {
                            is GartatroException.NoConnectionException -> R.string.general_alert_message_no_internet
                            else -> R.string.general_error_something_wrong
                        }
                    ),
                    Toast.LENGTH_SHORT,
                    Gravity.TOP,
                    toastType = ToastType.ERROR
                )
            }

            is FloatingPanelViewStore.Label.UserFollowed -> {
                // If the fragment has no activity, `?: return` leaves handleLabel without a
                // snackbar. The action button opens the followed user's profile by channelKey.
                view?.showSnackBar(
                    activity = activity ?: return,
                    message = getString(R.string.toast_followed_user, label.channelName),
                    buttonAction = {
                        floatingPanelActiveChannelViewDelegate.openUserProfile(label.channelKey)
                    },
                    gravity = Gravity.TOP
                )
            }

            is FloatingPanelViewStore.Label.GroupFollowed -> {
                // This uses the same message resource as the user case, filled with groupName. The
                // action button opens the group by groupKey.
                view?.showSnackBar(
                    activity = activity ?: return,
                    message = getString(R.string.toast_followed_user, label.groupName),
                    buttonAction = {
                        floatingPanelActiveChannelViewDelegate.openGroupProfile(label.groupKey)
                    },
                    gravity = Gravity.TOP
                )
            }

            is FloatingPanelViewStore.Label.SeeAllActiveChannels -> {
                // requireContext throws if the fragment is detached. That cannot happen during the
                // started window in which labels are delivered.
                ActiveChannelsListActivity.start(requireContext())
            }
        }
    }

    companion object {

        /**
         * These codes are distinct so that edit and share results can be told apart when they come
         * back through onActivityResult.
         */
        private const val EDIT_POST_REQUEST_CODE = 1

        private const val SHARE_POST_REQUEST_CODE = 2
    }
}
