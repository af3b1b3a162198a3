/*
 * Shows a Mapbox map in a bottom-tab page and connects it to an MVIKotlin store through a view
 * wrapper. onCreate injects the dependencies. onViewCreated builds the MapView, wraps it with the
 * binding in MapMviViewImpl, and binds view events into the store. It also binds store states and
 * labels back out. Each label reaches the view first and then handleLabel, which opens screens,
 * dialogs, the permissions popup or the location-settings resolution, whose result comes back
 * through onActivityResult. The fragment's lifecycle callbacks are forwarded by hand to the
 * MapView and the MVI view.
 */
package com.gartatro.android.app.features.map_ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.scalebar.scalebar
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.map_ui.ExternalLauncher
import com.gartatro.android.app.features.map_ui.HotspotToastViewManager
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.createhotspot.CreateHotspotActivity
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.MapMviView
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.MapMviViewImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorViewHolderBuilder
import com.gartatro.android.app.features.map_ui.impl.search.activity.MapSearchActivity
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_views.bottom_sheet.ListBottomSheetDialog
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MapFragment : GartatroViewBindingFragment<MapFragmentBinding>(), OnPageSelectionChangedListener,
    OnBottomTabRecyclerViewEventObserver {
    /**
     * The component is kept in the fragment's instance keeper under the MapUiInjector key, so
     * repeated lookups reuse the same holder while that keeper lives. Being lazy, it is first
     * resolved by the inject call in onCreate.
     */
    private val mapUiInjector: MapUiInjector by lazy {
        getInstanceKeeper().get(MapUiInjector::class) {
            ComponentInstanceKeeper(MapUiComponentHolder.injector)
        }.api
    }

    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? =
        null

    /**
     * Forwards the request to each child fragment that is itself an observer; with no such child
     * it does nothing.
     */
    override fun scrollToTop() {
        childFragmentManager.fragments
            .filterIsInstance<OnBottomTabRecyclerViewEventObserver>()
            .forEach { it.scrollToTop() }
    }

    @Inject
    lateinit var externalLauncher: ExternalLauncher

    @Inject
    internal lateinit var hotspotToastViewManager: HotspotToastViewManager

    /**
     * Set in onViewCreated and null before it, which is why the lifecycle callbacks below reach it
     * through safe calls.
     */
    private var mviView: MapMviView? = null

    /**
     * Built by the injected factory only on first access and kept in the instance keeper, so a
     * recreated view binds to the same store. It must not be touched before onCreate has run
     * injection.
     */
    private val store: MapViewStore by lazy {
        getInstanceKeeper().getStore(MapViewStore::class) {
            mapViewStoreFactory.create()
        }
    }

    @Inject
    internal lateinit var mapViewStoreFactory: MapViewStoreFactory

    private var mapView: MapView? = null

    @Inject
    internal lateinit var hotspotSelectorViewHolderBuilder: HotspotSelectorViewHolderBuilder

    override val bindingInflater: (LayoutInflater) -> MapFragmentBinding
        get() = MapFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field is set before any later
        // lifecycle step reads it.
        mapUiInjector.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = binding.root.context
        // Starts the camera at longitude 0, latitude 0 with zoom 0, the whole-world view.
        val cameraOptions =
            CameraOptions.Builder().center(Point.fromLngLat(0.0, 0.0)).zoom(0.0).build()
        val mapInitOptions = MapInitOptions(context = context, cameraOptions = cameraOptions)
        // The map is created in code instead of the layout so these init options can be passed to
        // it.
        mapView = MapView(context, mapInitOptions)

        mapView!!.scalebar.enabled = false

        // The map fills the container in both directions.
        binding.mapViewContainer.addView(
            mapView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The local copy is non-null, so the bind blocks below capture it without further null
        // checks.
        val mviView = MapMviViewImpl(binding, mapView!!).also {
            this.mviView = it
        }

        val mviLifecycle = viewLifecycleOwner.lifecycle.asMviLifecycle()

        // Events are bound from view-lifecycle create to destroy, so view intents reach the store
        // for the whole life of the view.
        mviLifecycle.bind(BinderLifecycleMode.CREATE_DESTROY, Dispatchers.Main) {
            bindTo(mviView.events, store)
        }

        // States and labels are only collected between start and stop, so rendering and navigation
        // happen only while the fragment is started.
        mviLifecycle.bind(BinderLifecycleMode.START_STOP, Dispatchers.Main) {
            bindTo(store.states, mviView)
            // Order matters: the view reacts to a label before the fragment handles it.
            bindTo(store.labels) { label ->
                mviView.onLabel(label)
                handleLabel(label)
            }
        }

        hotspotToastViewManager.attachHotspotViewDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        // MapView does not observe the lifecycle here, so start, stop, low-memory and destroy are
        // each passed to it explicitly.
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        mviView?.onViewResumed()
    }

    override fun onDestroyView() {
        // The MVI view is told first, while the MapView it wraps has not yet been destroyed.
        mviView?.onViewDestroyed()
        mapView?.onDestroy()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, so the view is only told when the user actually
        // enabled location settings.
        if (resultCode != RESULT_OK) return

        if (requestCode == LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE) {
            mviView?.onLocationSettingsIsOn()
        }
    }

    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // Deselecting the page pauses every child fragment; selecting it again triggers nothing
        // here.
        if (isPageNowSelected.not()) {
            childFragmentManager.fragments.forEach {
                it.onPause()
            }
        }
    }

    private fun handleLabel(label: MapViewStore.Label) {
        when (label) {
            is MapViewStore.Label.RequestTurnOnLocationSettings -> {
                // it will be caught on onActivityResult, in case if RESULT_OK
                // look at LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE
                @Suppress("DEPRECATION")
                startIntentSenderForResult(
                    label.resolvableApiException.resolution.intentSender,
                    LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }

            is MapViewStore.Label.ShowGrantPermissionsInSettingsPopup -> {
                // The grant button is repurposed to open the app settings; both buttons hide the
                // popup, and the popup is shown only after the listeners are set.
                binding.grantPermissionsButtonGrant.setText(R.string.general_permissions_go_to_the_settings_button_title)
                binding.grantPermissionsButtonGrant.setOnClickListener {
                    activity?.openAppSettings()
                    binding.grantPermissionsPopup.gone()
                }

                binding.grantPermissionsButtonClose.setOnClickListener {
                    binding.grantPermissionsPopup.gone()
                }

                binding.grantPermissionsPopup.visible()
            }

            is MapViewStore.Label.OpenCreateHotspot -> {
                // Dropped silently when the fragment has no context.
                val context = context ?: return

                CreateHotspotActivity.startActivity(
                    context = context,
                    coordinates = label.coordinates,
                    zoomLevel = label.zoomLevel
                )
            }

            is MapViewStore.Label.OpenEditHotspot -> {
                // Shown as a child dialog tagged with the fragment's simple class name.
                HotSpotPropertyEditorFragment
                    .newInstance(hotspotKey = label.hotspotKey)
                    .show(
                        childFragmentManager,
                        HotSpotPropertyEditorFragment::class.java.simpleName
                    )
            }

            is MapViewStore.Label.OpenMapSearch -> {
                context?.let { context ->
                    MapSearchActivity.startActivity(context = context)
                }
            }

            is MapViewStore.Label.OpenPosts -> {
                // The label's name is passed along as the tracking source.
                externalLauncher.launchPosts(
                    parent = this@MapFragment,
                    selectedPostKey = label.postKey,
                    postsSourceFactoryRequest = label.request,
                    trackingSource = label.name
                )
            }

            is MapViewStore.Label.OpenStoryPlayer -> {
                externalLauncher.launchStoryPlayer(
                    parent = this@MapFragment,
                    storiesRequest = label.request
                )
            }

            is MapViewStore.Label.ShowHotspotSelectorDialog -> {
                // Both the context and the view are required; without either the label is dropped.
                val context = context ?: return
                val mviView = mviView ?: return

                // The MVI view is passed as the view event delegate, so selections in the list are
                // routed to it.
                ListBottomSheetDialog(context = context)
                    .setItems(items = label.items)
                    .setViewHolders(
                        viewHolders = hotspotSelectorViewHolderBuilder.create(
                            context = context,
                            viewEventDelegate = mviView
                        )
                    )
                    .createDialog()
                    .show()
            }

            // Shown by the view in onLabel.
            else -> Unit
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns false when there is no view or no callback, leaving back handling to the caller.
        return mviView?.onBackPressedCallback?.invoke() ?: false
    }

    companion object {
        /**
         * Passed to startIntentSenderForResult and matched again in onActivityResult.
         */
        private const val LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE = 2
    }
}
