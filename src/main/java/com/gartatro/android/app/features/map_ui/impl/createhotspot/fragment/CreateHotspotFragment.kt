/*
 * Screen for drawing a new hotspot on a map. The fragment is injected in onCreate, then lazily
 * gets a CreateHotspotViewStore kept in its instance keeper, so the store outlives the view.
 * onViewCreated builds a MapView centred on the arguments, wires the MVI view to the store and
 * attaches the hotspot toast manager. The MapView follows the fragment's start, stop and view
 * destruction. Store labels close the activity, open the property editor dialog or show an error
 * toast.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.gartatro.android.app.features.map_ui.HotspotToastViewManager
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.CreateHotspotFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.CreateHotspotMviViewImpl
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The map on which a new hotspot's area is chosen (CreateHotspotActivity). The map opens at the
 * position and zoom handed in by createInstance; saving opens the hotspot property editor.
 */
class CreateHotspotFragment : GartatroViewBindingFragment<CreateHotspotFragmentBinding>() {

    /**
     * The injector is held in the instance keeper, so the same component is reused across view
     * recreation for as long as the keeper lives.
     */
    private val mapUiInjector: MapUiInjector by lazy {
        getInstanceKeeper().get(MapUiInjector::class) {
            ComponentInstanceKeeper(MapUiComponentHolder.injector)
        }.api
    }

    /**
     * Set by mapUiInjector.inject in onCreate; reading it before that throws.
     */
    @Inject
    internal lateinit var hotspotToastViewManager: HotspotToastViewManager

    @Inject
    internal lateinit var createHotspotViewStoreFactory: CreateHotspotViewStoreFactory

    /**
     * The factory is read only on first access, which has to come after inject in onCreate; later
     * accesses get the kept store.
     */
    private val store: CreateHotspotViewStore by lazy {
        getInstanceKeeper().getStore(CreateHotspotViewStore::class) {
            createHotspotViewStoreFactory.create()
        }
    }

    /**
     * Held only between onViewCreated and onDestroyView, so the lifecycle calls reach the map only
     * while it exists.
     */
    private var mapView: MapView? = null

    override val bindingInflater: (LayoutInflater) -> CreateHotspotFragmentBinding
        get() = CreateHotspotFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject runs before super.onCreate, so the lateinit fields are already set when the base
        // class's creation runs.
        mapUiInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = binding.root.context
        val arguments = requireArguments()
        // Bundle.getDouble gives 0.0 for a missing key, so a fragment not built by createInstance
        // opens at latitude 0, longitude 0 and zoom 0. If there are no arguments at all,
        // requireArguments throws.
        val cameraOptions = CameraOptions.Builder()
            .center(
                Point.fromLngLat(
                    arguments.getDouble(KEY_LONGITUDE),
                    arguments.getDouble(KEY_LATITUDE)
                )
            )
            .zoom(arguments.getDouble(KEY_ZOOM_LEVEL))
            .build()
        val mapView = MapView(context, MapInitOptions(context = context, cameraOptions = cameraOptions))
        this.mapView = mapView
        // Index 0 places the map beneath the container's other children, so they are drawn over
        // it.
        binding.mapViewContainer.addView(
            mapView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val mviView = CreateHotspotMviViewImpl(binding, mapView)
        val mviLifecycle = viewLifecycleOwner.lifecycle.asMviLifecycle()
        // User events reach the store from view creation until view destruction. States and labels
        // are applied only between start and stop, so no rendering or navigation happens while the
        // view is stopped.
        mviLifecycle.bind(BinderLifecycleMode.CREATE_DESTROY, Dispatchers.Main) {
            bindTo(mviView.events, store)
        }
        mviLifecycle.bind(BinderLifecycleMode.START_STOP, Dispatchers.Main) {
            bindTo(store.states, mviView)
            bindTo(store.labels, ::handleLabel)
        }

        hotspotToastViewManager.attachHotspotViewDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView and the reference is cleared, so no
        // later lifecycle call reaches the destroyed map.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    private fun handleLabel(label: CreateHotspotViewStore.Label) {
        when (label) {
            // Close finishes the hosting activity. The editor opens as a dialog in the child
            // fragment manager, tagged with its simple class name, and a missing name is passed as
            // an empty string.
            CreateHotspotViewStore.Label.Close -> activity?.finish()
            is CreateHotspotViewStore.Label.ShowHotSpotParametersEditor ->
                HotSpotPropertyEditorFragment
                    .newInstance(name = label.name.orEmpty(), polygonLine = label.polygonLine)
                    .show(childFragmentManager, HotSpotPropertyEditorFragment::class.java.simpleName)
            is CreateHotspotViewStore.Label.Error ->
                Toast.makeText(requireContext(), R.string.general_error_something_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val KEY_LATITUDE = "KEY_LATITUDE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_ZOOM_LEVEL = "KEY_ZOOM_LEVEL"

        /**
         * Packs the position and zoom into the arguments. For example, latitude 48.1, longitude
         * 11.6 and zoom 12.0 open the map centred on that point at zoom 12.
         */
        fun createInstance(initialPosition: Coordinates, zoomLevel: Double): CreateHotspotFragment =
            CreateHotspotFragment().apply {
                arguments = Bundle().apply {
                    putDouble(KEY_LATITUDE, initialPosition.latitude)
                    putDouble(KEY_LONGITUDE, initialPosition.longitude)
                    putDouble(KEY_ZOOM_LEVEL, zoomLevel)
                }
            }
    }
}
