/*
 * Full-screen map dialog where the user picks a location; it renders what LocationPickerPresenter
 * decides and forwards every tap, map click and camera move back to it. initView injects
 * dependencies from a subcomponent chosen by the start-mode argument, attaches the presenter,
 * wires the buttons and requests the map asynchronously. onMapReady sets up the map and loads the
 * style. The presenter is told the map is usable only after onStyleLoaded has registered the pin
 * image, the symbol manager and the location component. Fragment lifecycle calls are forwarded to
 * the MapView, and onDestroyView detaches the presenter and drops subscriptions.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.FragmentLocationPickerBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.LocationPickerInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.MyLocationIndicatorType
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui.LocationSearchListDialogFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.PostGalleryFragment
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.getBitmap
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.setStatusBarTransparent
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.map.extension.activateLocationComponent
import com.gartatro.android.map.extension.center
import com.gartatro.android.map.extension.enableLocationComponent
import com.gartatro.android.map.extension.moveTo
import com.gartatro.android.map.extension.onCameraMoveStarted
import com.gartatro.android.map.utils.symbolOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

private const val LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE = 1
/**
 * Radius in kilometers handed to moveTo on every camera move made by moveMapTo.
 */
private const val DEFAULT_REGION_RADIUS_KM = 2.0
/**
 * Length in milliseconds handed to moveTo with each moveMapTo call.
 */
private const val CAMERA_ANIMATION_DURATION_IN_MILLIS = 800
private const val ICON_ID_SELECTED_LOCATION = "ICON_ID_USER_LOCATION"

/**
 * The fragment is its own map-ready and style-loaded callback, so setup runs in onMapReady and
 * then in onStyleLoaded.
 */
class LocationPickerFragment : GartatroViewBindingDialogFragment<FragmentLocationPickerBinding>(),
    OnMapReadyCallback, Style.OnStyleLoaded, LocationPickerView {
    companion object {
        private const val PIN_VIEW_TYPE_ARGUMENT_KEY = "PIN_VIEW_TYPE_ARGUMENT_KEY"
        private const val START_MODE_ARGUMENT_KEY = "START_MODE_ARGUMENT_KEY"

        /**
         * Story picker: orange pin, with dependencies from the posting-process subcomponent.
         */
        fun newStoryLocationPicker(): LocationPickerFragment = LocationPickerFragment().apply {
            // A freshly constructed fragment has no arguments, so a bundle is created before the
            // keys are written.
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments?.putSerializable(PIN_VIEW_TYPE_ARGUMENT_KEY, PinViewType.ORANGE)
            arguments?.putSerializable(START_MODE_ARGUMENT_KEY, StartMode.POSTING_PROCESS)
        }

        /**
         * Post picker: blue pin, with dependencies from the posting-process subcomponent.
         */
        fun newPostLocationPicker(): LocationPickerFragment = LocationPickerFragment().apply {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments?.putSerializable(PIN_VIEW_TYPE_ARGUMENT_KEY, PinViewType.BLUE)
            arguments?.putSerializable(START_MODE_ARGUMENT_KEY, StartMode.POSTING_PROCESS)
        }

        /**
         * Edit-post picker: blue pin, with dependencies from the edit-post subcomponent.
         */
        fun newEditPostPostLocationPicker(): LocationPickerFragment = LocationPickerFragment().apply {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments?.putSerializable(PIN_VIEW_TYPE_ARGUMENT_KEY, PinViewType.BLUE)
            arguments?.putSerializable(START_MODE_ARGUMENT_KEY, StartMode.EDIT_POST)
        }

        /**
         * A missing bundle, a missing key or a value of another type all fall back to BLUE.
         */
        private fun getPinViewType(bundle: Bundle?): PinViewType {
            return bundle
                ?.getSerializable(PIN_VIEW_TYPE_ARGUMENT_KEY)
                .let { it as? PinViewType }
                ?: PinViewType.BLUE
        }

        /**
         * Unlike the pin type, this has no default. A fragment created without one of the factory
         * methods throws IllegalArgumentException on the first access to the injector.
         */
        private fun getStartMode(bundle: Bundle?): StartMode = bundle
            ?.getSerializable(START_MODE_ARGUMENT_KEY)
            .let {
                it as? StartMode
            }
            ?: throw IllegalArgumentException("Start mode is not set")
    }

    /**
     * Supplies the engine for the map's location component; set by inject in initView.
     */
    @Inject
    lateinit var locationEngine: LocationEngineProvider

    /**
     * Supplies the style URL that is loaded in onMapReady.
     */
    @Inject
    lateinit var mapBoxConfig: MapBoxConfig

    /**
     * Assigned only in onMapReady; since it is lateinit, any method that reads it earlier, such as
     * moveMapTo or showPlaceSearch, throws.
     */
    private lateinit var map: MapboxMap

    /**
     * Null until the style has loaded, so showLocationOnMap and hideAllMarkers do nothing before
     * then.
     */
    private var symbolManager: SymbolManager? = null

    override val bindingInflater: (LayoutInflater) -> FragmentLocationPickerBinding = FragmentLocationPickerBinding::inflate

    /**
     * Resolved on first use in initMapStyle, from the pin type stored in the arguments.
     */
    private val pinIconResId: Int by lazy {
        when (getPinViewType(arguments)) {
            PinViewType.BLUE -> R.drawable.ic_pin_blue
            PinViewType.ORANGE -> R.drawable.ic_pin_orange
        }
    }

    /**
     * Created on first access, which is attach in initView, with a permission manager that wraps
     * this fragment.
     */
    private val locationPickerPresenter: LocationPickerPresenter by lazy {
        postingUiComponentInjector.locationPickerPresenterFactory.create(PermissionRequestManagerImpl(this))
    }

    /**
     * Picks the DI holder by start mode: EDIT_POST uses the edit-post subcomponent and
     * POSTING_PROCESS the posting one.
     */
    private val postingUiComponentInjector: LocationPickerInjector by lazy {
        when (getStartMode(arguments)) {
            StartMode.POSTING_PROCESS -> PostingSubcomponentHolder.injector
            StartMode.EDIT_POST -> EditPostSubcomponentHolder.injector
        }
    }

    /**
     * Holds view-scoped subscriptions; clear() in onDestroyView disposes them but leaves the
     * container usable if the view is created again.
     */
    private val uiDisposableContainer = CompositeDisposable()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Injection runs first, so locationEngine and mapBoxConfig are set before the map style or
        // the location component need them.
        postingUiComponentInjector.inject(this)
        super.initView(view, savedInstanceState)
        // The presenter is attached before map setup starts, so it has its view before
        // onMapReadyToUse arrives.
        locationPickerPresenter.attach(this)
        initListeners()
        // getMapAsync later calls onMapReady on this fragment.
        initMapView(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // The dialog's status bar is made transparent with the default icon tint.
        window?.setStatusBarTransparent(StatusBarIconTintMode.DEFAULT)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // Rotate gestures and the compass are turned off, so users can't rotate the map by
        // gesture.
        mapboxMap.uiSettings.isRotateGesturesEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
        // setStyle reports back to onStyleLoaded on this fragment, where the pins and the location
        // component are set up.
        mapboxMap.setStyle(mapStyleBuilder(), this)
        // The map is stored here; the click and camera listeners added next rely on it.
        map = mapboxMap
        addOnMapClickListener()
        initOnCameraMotionListener()
    }

    private fun addOnMapClickListener() {
        map.addOnMapClickListener {
            locationPickerPresenter.onMapClicked(Coordinates(it.latitude, it.longitude))
            // Returning true marks the click as consumed by this listener.
            true
        }
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert {
            locationPickerPresenter.onNoConnectionAlertOkClicked()
        }
    }

    override fun showGeneralError() {
        activity?.toast(R.string.general_error_something_wrong, gravity = Gravity.BOTTOM, toastType = ToastType.ERROR)
    }

    private fun mapStyleBuilder(): Style.Builder = Style.Builder().fromUri(mapBoxConfig.mapBoxStyleUrl)

    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.apply {
            onCreate(savedInstanceState)
            getMapAsync(this@LocationPickerFragment)
        }
    }

    private fun initOnCameraMotionListener() {
        // Each camera-move start is forwarded with its emitted value; the subscription lives in
        // uiDisposableContainer until onDestroyView.
        map.onCameraMoveStarted().subscribe {
            locationPickerPresenter.onCameraMoveStarted(it)
        }.addToDisposables()
    }

    override fun onStyleLoaded(style: Style) {
        // Order matters: the pin image must exist before symbols use it, and the presenter hears
        // that the map is ready only after all three steps.
        initMapStyle(style)
        initSymbolManager(style)
        initLocationComponent(style)
        locationPickerPresenter.onMapReadyToUse()
    }

    override fun moveMapTo(location: Coordinates, animated: Boolean) {
        // Every move uses the same 2.0 km radius and 800 ms duration; only the target and the
        // animated flag vary.
        map.moveTo(LatLng(location.latitude, location.longitude), animated, DEFAULT_REGION_RADIUS_KM, CAMERA_ANIMATION_DURATION_IN_MILLIS)
    }

    override fun indicateCurrentLocation() {
        map.enableLocationComponent()
    }

    override fun requestTurnOnLocationSettings(resolvableApiException: ResolvableApiException?) {
        // The outcome is delivered to onActivityResult with request code 1
        resolvableApiException?.let {
            // Runs only for a non-null exception; with null, no settings dialog opens.
            startIntentSenderForResult(it.resolution.intentSender, 1, null, 0, 0, 0, null)
        }
    }

    override fun hidePlaceName() {
        // The short name is hidden and the full-address line shows the no-location text instead.
        binding.addressName.gone()
        binding.addressFull.setText(R.string.posting_new_no_location)
    }

    override fun showPlaceName(placeDescription: PlaceDescription) {
        // Both parts are needed. For example, a name with a blank detailed description shows the
        // unknown-location title and hides the full address.
        if (placeDescription.name.isNullOrBlank() || placeDescription.detailedDescription.isNullOrBlank()) {
            binding.addressName.setNullableText(R.string.posting_new_post_location_title_unknown)
            binding.addressFull.gone()
        } else {
            binding.addressName.setNullableText(placeDescription.name)
            binding.addressFull.setNullableText(placeDescription.detailedDescription)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed result for the request code used in requestTurnOnLocationSettings
        // counts; a cancelled dialog leaves the presenter unnotified.
        if (resultCode == RESULT_OK && requestCode == 1) {
            locationPickerPresenter.onLocationSettingOn()
        }
    }

    override fun setMyLocationButtonType(indicator: MyLocationIndicatorType) {
        // Three states map to three icons; the when has no else branch, so a new enum value must
        // be added here.
        binding.myLocationButton.setImageResource(
            when (indicator) {
                MyLocationIndicatorType.AT_MY_LOCATION -> R.drawable.ic_my_location_fab_checked
                MyLocationIndicatorType.OUT_OF_MY_LOCATION -> R.drawable.ic_my_location_fab_normal
                MyLocationIndicatorType.NOT_PERMITTED -> R.drawable.ic_my_location_fab_settings
            }
        )
    }

    override fun showGrantPermissionsInSettingsPopup() {
        binding.grantPermissionsButtonGrant.setText(R.string.general_permissions_go_to_the_settings_button_title)
        // The listener is replaced each time a popup is shown, so the button's action follows
        // whichever popup was shown last.
        binding.grantPermissionsButtonGrant.setOnClickListener { locationPickerPresenter.onGrantPermissionsInSettingsClicked() }
        binding.grantPermissionsPopup.visible()
    }

    override fun showGrantPermissionsInPlacePopup() {
        binding.grantPermissionsButtonGrant.setText(R.string.general_permissions_grant_permissions_button_title)
        binding.grantPermissionsButtonGrant.setOnClickListener { locationPickerPresenter.onGrantPermissionsInPlaceClicked() }
        binding.grantPermissionsPopup.visible()
    }

    override fun openAppSettings() {
        activity?.openAppSettings()
    }

    override fun closeGrantPermissionPopup() {
        binding.grantPermissionsPopup.gone()
    }

    override fun showLocationOnMap(coordinates: Coordinates) {
        // deleteAll before create keeps at most one pin on the map; the icon id is the image
        // registered in initMapStyle.
        symbolManager?.run {
            deleteAll()
            create(
                symbolOptions(
                    LatLng(coordinates.latitude, coordinates.longitude),
                    Keys.ICON_ID_USER_LOCATION,
                    1f
                )
            )
        }
    }

    override fun showPlaceSearch() {
        // The search starts from the current camera center.
        val currentCoordinates = map.center()
        LocationSearchListDialogFragment
            .newInstance(Coordinates(currentCoordinates.latitude, currentCoordinates.longitude))
            .apply {
                // A selection only notifies the presenter; no place data is passed along here.
                onPlaceSelectedListener = {
                    locationPickerPresenter.onPlaceSelected()
                }
            }
            .show(requireActivity().supportFragmentManager, PostGalleryFragment::class.java.simpleName)
    }

    override fun hideAllMarkers() {
        symbolManager?.deleteAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setFullscreen runs in onCreate, which comes before the dialog is built in
        // onCreateDialog.
        setFullscreen()
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun close() {
        dismiss()
    }

    private fun initLocationComponent(style: Style) {
        // Skipped when the fragment is detached from an activity; the injected engine is the
        // location source.
        activity?.let { map.activateLocationComponent(it, style, locationEngine.getLocationEngine()) }
    }

    private fun initMapStyle(mapStyle: Style) {
        // Registers the pin bitmap under the id that showLocationOnMap refers to; skipped when
        // there is no context.
        context?.let { mapStyle.addImage(Keys.ICON_ID_USER_LOCATION, getBitmap(it, pinIconResId)) }
    }

    private fun initSymbolManager(style: Style) {
        // A tolerance of 0.4 sets how far the GeoJSON source may simplify geometry.
        val geoJsonOption = GeoJsonOptions().withTolerance(0.4f)
        symbolManager = SymbolManager(binding.mapView, map, style, null, geoJsonOption).apply {
            // Overlap is allowed so the pin is drawn even when it collides with other symbols;
            // keep-upright stops the icon from flipping.
            iconAllowOverlap = true
            iconKeepUpright = true
        }
    }

    private fun initListeners() {
        binding.toolbar.apply {
            // Each control only forwards to the presenter; no decisions are made here.
            setCloseCallback { locationPickerPresenter.onCloseBtnClicked() }
            setConfirmCallback { locationPickerPresenter.onClearBtnClicked() }
        }
        binding.searchButton.setOnClickListener { locationPickerPresenter.onSearchButtonClicked() }
        binding.myLocationButton.setOnClickListener { locationPickerPresenter.onMyLocationButtonClicked() }
        binding.doneButton.setOnClickListener { locationPickerPresenter.onDoneBtnClicked() }
        // Default action of the grant button; the showGrantPermissions popup methods replace it.
        binding.grantPermissionsButtonGrant.setOnClickListener { locationPickerPresenter.onGrantPermissionsInPlaceClicked() }
        binding.grantPermissionsButtonClose.setOnClickListener { locationPickerPresenter.onClosePopupClicked() }
    }

    override fun onDestroyView() {
        // The presenter is detached first so it stops calling into this view during teardown.
        locationPickerPresenter.detach()
        uiDisposableContainer.clear()
        // The symbol manager is destroyed before the map view it draws on, and all teardown
        // happens before super is called.
        symbolManager?.onDestroy()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun Disposable.addToDisposables() {
        uiDisposableContainer.add(this)
    }

    override fun onResume() {
        super.onResume()
        // The MapView must receive each lifecycle call from its host; here it resumes before the
        // presenter is told the view resumed.
        binding.mapView.onResume()
        locationPickerPresenter.onViewResumed()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Camera and map state are saved into the same bundle that initMapView later passes to
        // MapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Chooses the pin drawable; BLUE is the default when no type is set.
     */
    enum class PinViewType {
        ORANGE, BLUE
    }

    /**
     * Chooses which subcomponent holder provides dependencies; it is required in the arguments.
     */
    enum class StartMode {
        POSTING_PROCESS,
        EDIT_POST
    }

    /**
     * Image id shared by initMapStyle, which registers the bitmap, and showLocationOnMap, which
     * draws it.
     */
    private object Keys {
        const val ICON_ID_USER_LOCATION = "ICON_ID_USER_LOCATION"
    }
}
