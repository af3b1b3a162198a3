/*
 * Shows the list of active channels as an Android fragment, wired to an MVIKotlin store.
 * Dagger-style injection in onCreate fills the factory, navigator and bottom-sheet builders. The
 * store is then created lazily from the instance keeper, so it must not be touched before
 * injection. onViewCreated builds the MVI view on the fresh binding and binds view events into the
 * store, and store states and labels back out. Labels become one-off effects on screen: a follow
 * snackbar, a toolbar subtitle, an error toast or a channel-actions bottom sheet.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.ActiveChannelsListFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsMviView
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsMviViewImpl
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsBuilder
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsViewHolderBuilder
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.ListBottomSheetDialog
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import javax.inject.Inject

class ActiveChannelsListFragment :
  GartatroViewBindingFragment<ActiveChannelsListFragmentBinding>() {

  override val bindingInflater:
          (LayoutInflater) -> ActiveChannelsListFragmentBinding =
    { inflater -> ActiveChannelsListFragmentBinding.inflate(inflater) }

  /**
   * Each lateinit dependency is set only by mapUiInjector.inject in onCreate, so reading one
   * earlier throws UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var storeFactory: ActiveChannelsViewStoreFactory

  @Inject
  internal lateinit var profileNavigator: ProfileNavigator

  @Inject
  internal lateinit var activeChannelsBottomSheetActionsBuilder: ActiveChannelsBottomSheetActionsBuilder

  @Inject
  internal lateinit var activeChannelsBottomSheetActionsViewHolderBuilder: ActiveChannelsBottomSheetActionsViewHolderBuilder


  // Held in the instance keeper so the same injector survives configuration changes
  private val mapUiInjector: MapUiInjector by lazy {
    getInstanceKeeper().get(MapUiInjector::class) {
      ComponentInstanceKeeper(MapUiComponentHolder.injector)
    }.api
  }

  /**
   * Rebuilt in every onViewCreated so that it always wraps the binding of the current view instead
   * of one from a destroyed view.
   */
  private lateinit var mviView: ActiveChannelsMviView

  /**
   * Kept in the instance keeper under its class key, so a fragment recreated after a configuration
   * change gets the same store and state. The factory runs only on the first access, which happens
   * in onViewCreated after injection.
   */
  private val store: ActiveChannelsViewStore by lazy {
    getInstanceKeeper().getStore(ActiveChannelsViewStore::class) {
      storeFactory.create()
    }
  }

  companion object {
    fun newInstance(): ActiveChannelsListFragment =
      ActiveChannelsListFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before anything reads the lazy store, because creating the store needs
    // storeFactory.
    mapUiInjector.inject(this)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mviView = ActiveChannelsMviViewImpl(
      binding = binding,
      profileNavigator = profileNavigator
    )

    val viewLifecycle = viewLifecycleOwner.lifecycle.asMviLifecycle()
    // User events flow to the store for the whole view lifetime, from create to destroy.
    bind(viewLifecycle,
    BinderLifecycleMode.CREATE_DESTROY) {
      mviView.events bindTo store
    }
    // States and labels are consumed only between start and stop, so rendering and label effects
    // happen only while the view is started.
    bind(viewLifecycle,
    BinderLifecycleMode.START_STOP) {
      store.states bindTo mviView
      store.labels bindTo { label -> handleLabel(label) }
    }
  }

  private fun handleLabel(
    label: ActiveChannelsViewStore.Label
  ) {
    when (label) {
      is ActiveChannelsViewStore.Label.ChannelFollowed -> {
        // If the view or the activity is gone, the return leaves handleLabel and this label is
        // dropped.
        view?.let { view ->
          view.showSnackBar(
            activity = activity ?: return,
            message = getString(R.string.toast_followed_user, label.channelName),
            buttonAction = {
              when (label.type) {
                // The snackbar button opens the followed profile. CHANNEL wraps the key as
                // UserChannelKey and GROUP wraps it as GroupChannelKey. Any other type makes the
                // button do nothing.
                ActiveChannelResultItem.ChannelType.CHANNEL -> {
                  profileNavigator.showUser(
                    UserChannelKey(label.channelKey)
                  )
                }
                ActiveChannelResultItem.ChannelType.GROUP -> {
                  profileNavigator.showUserGroup(
                    GroupChannelKey(label.channelKey)
                  )
                }
                else -> Unit
              }
            },
          )
        }
      }
      is ActiveChannelsViewStore.Label.SetSubtitle -> {
        setToolbarSubtitle(label.description)
      }
      is ActiveChannelsViewStore.Label.Error -> {
        // Only NoConnectionException gets the no-internet text; every other throwable, including
        // other GartatroException types, falls back to the generic error message.
        val errorMessage = if (label.throwable is GartatroException.NoConnectionException) {
          R.string.general_alert_message_no_internet
        } else {
          R.string.general_error_something_wrong
        }
        (context ?: return).toast(
          getString(errorMessage),
          toastType = ToastType.ERROR
        )
      }
      is ActiveChannelsViewStore.Label.OpenChannelActions -> {
        // A null context means the fragment is not attached, so the label is ignored.
        val context = context ?: return
        // Actions are built from the label's channel data with mviView as the view-event delegate,
        // and the builder supplies the matching view holders for this context.
        ListBottomSheetDialog(context)
          .setItems(
            activeChannelsBottomSheetActionsBuilder.createActions(
              channelKey = label.channelKey,
              channelName = label.channelName,
              channelAvatarUrl = label.channelImageUrl,
              channelType = label.type,
              viewEventDelegate = mviView
            )
          )
          .setViewHolders(
            activeChannelsBottomSheetActionsViewHolderBuilder.create(
              context = context
            )
          )
          .createDialog()
          .show()
      }
    }
  }


  /**
   * Does nothing if the host is not an AppCompatActivity or has no support action bar.
   */
  private fun setToolbarSubtitle(description: String) {
    (activity as? AppCompatActivity)?.supportActionBar?.subtitle =
      description
  }
}
