/*
 * Shows one channel's geotagged posts as symbols on a Mapbox map and lets the user filter them and
 * open them. onCreate attaches the presenters and starts the map asynchronously. onMapReady places
 * the camera from the intent's last-post coordinates, then asks the presenter for posts inside the
 * visible bounds, and asks again each time the camera goes idle. Through show and hide, the
 * presenter adds and removes symbols, and symbolsOnMap tracks them. A map tap goes to the
 * presenter, and the resulting post screens are handed to postSelectorViewDelegate.
 */
package com.gartatro.android.app.features.profile.fullscreenmap

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.databinding.MapRecentPostsActivityBinding
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.map.mapactions.MapPostViewActionsBuilder
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenterImpl
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorViewImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.profile.fullscreenmap.repository.ChannelGeoPostsRepositoryImpl
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.geo.DEFAULT_COORDINATES
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.map.utils.LocationFilterImpl
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.extensions.tintStatusBarIcons
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView
import com.gartatro.android.map.extension.moveTo
import com.gartatro.android.map.extension.onCameraIdle
import com.gartatro.android.map.utils.initMapStyle
import com.gartatro.android.map.utils.toMapSymbol
import io.reactivex.disposables.CompositeDisposable

class MapRecentPostsActivity :
    GartatroViewBindingActivity<MapRecentPostsActivityBinding>(),
    MapPostsView,
    OnMapReadyCallback,
    Style.OnStyleLoaded {

    /**
     * Assigned only in onMapReady, so any listener that can fire earlier must check isInitialized
     * before reading the projection.
     */
    private lateinit var map: MapboxMap
    /**
     * Mirrors every symbol created through symbolManager, so hide can find symbols by their
     * coordinates.
     */
    private val symbolsOnMap = mutableListOf<Symbol>()
    /**
     * Stays null until the style finishes loading, and is released in onDestroy.
     */
    private var symbolManager: SymbolManager? = null
    /**
     * Holds the camera-idle subscription so onDestroy can clear it.
     */
    private val disposableListeners: CompositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> MapRecentPostsActivityBinding =
        { layoutInflater ->
            MapRecentPostsActivityBinding.inflate(layoutInflater)
        }

    /**
     * Lazy, so it is built by the attach call in onCreate, before the presenter that receives it.
     */
    private val postSelectorPresenterDelegate by lazy {
        MapPostSelectorPresenterImpl(MapPostViewActionsBuilder())
    }

    /**
     * Built on first use in onCreate from intent extras. A missing channel id or map type throws
     * IllegalArgumentException there. A missing channel name passes through as null.
     */
    private val presenter by lazy {
        MapPostsPresenterImpl(
            geoPostsRepository = ChannelGeoPostsRepositoryImpl(SearchAPI.instance()),
            postSelectorPresenterDelegate = postSelectorPresenterDelegate,
            channelId = intent.getStringExtra(CHANNEL_ID_KEY)
                ?: throw IllegalArgumentException("Channel ID should be presented"),
            channelName = intent.getStringExtra(CHANNEL_NAME_KEY),
            type = intent.getSerializableExtra(TYPE_MAP_KEY) as? MapPostType
                ?: throw IllegalArgumentException("Type should be presented")
        )
    }

    /**
     * Created lazily on the first forwarded show call. It needs the presenter, so the presenter is
     * built first.
     */
    private val postSelectorViewDelegate by lazy {
        MapPostSelectorViewImpl(
            context = this,
            presenter = presenter,
            listBottomSheetDialogMapper = ListBottomSheetDialogMapperImpl(
                channelHeaderBottomSheetItemMapper = ChannelHeaderBottomSheetItemMapperImpl(
                    channelAvatarItemMapper = ChannelAvatarItemMapperImpl()
                )
            )
        )
    }

    companion object {

        private const val CHANNEL_ID_KEY = "channelIdKey"
        private const val CHANNEL_NAME_KEY = "channel_name_key"
        private const val TYPE_MAP_KEY = "typeMap"
        private const val POST_GEO_LOCATION_LATITUDE_KEY = "post_geo_location_latitude_key"
        private const val POST_GEO_LOCATION_LONGITUDE_KEY = "post_geo_location_longitude_key"
        /**
         * Radius used around DEFAULT_COORDINATES when the caller gave no last-post position. The
         * next radius zooms tightly around a known last post.
         */
        private const val DEFAULT_REGION_RADIUS_KM = 2000.0
        private const val LAST_POST_REGION_RADIUS_KM = 0.5

        /**
         * Both coordinates may be null. onMapReady reads them back with get and a Double cast, so
         * an absent or null value falls back to the defaults.
         */
        fun createIntent(
            context: Context,
            channelId: String,
            channelName: String,
            type: MapPostType,
            lastPostLatitude: Double?,
            lastPostLongitude: Double?
        ): Intent {
            return Intent(context, MapRecentPostsActivity::class.java).apply {
                putExtra(CHANNEL_ID_KEY, channelId)
                putExtra(CHANNEL_NAME_KEY, channelName)
                putExtra(TYPE_MAP_KEY, type)
                putExtra(POST_GEO_LOCATION_LATITUDE_KEY, lastPostLatitude)
                putExtra(POST_GEO_LOCATION_LONGITUDE_KEY, lastPostLongitude)
            }
        }
    }

    /**
     * postFilters and the refine spinner are set up before the map is ready, so their listeners
     * can run while map is still uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postSelectorPresenterDelegate.attach(this)
        presenter.attach(this)
        initMapView(savedInstanceState)
        initToolbar()
        initPostFilters()
        initRefineSpinner()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets the map view save its own state before the activity bundle is written.
        binding.mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * The camera subscription is cleared and the presenters are detached before the map and symbol
     * manager are destroyed, so no late callback reaches a destroyed view.
     */
    override fun onDestroy() {
        disposableListeners.clear()
        presenter.detach()
        postSelectorPresenterDelegate.detach()
        binding.mapView.onDestroy()
        symbolManager?.onDestroy()
        super.onDestroy()
    }

    override fun initStatusBar() {
        window.tintStatusBarIcons(StatusBarIconTintMode.DEFAULT)
        binding.toolbar.setPaddingTopStatusBarHeight(this)
    }

    /**
     * Converts each post with toMapSymbol and creates all of them in one batch. If this runs
     * before the style has loaded, nothing is drawn and nothing is tracked. Showing the same post
     * twice creates two symbols.
     */
    override fun show(posts: Collection<PostGeoInfo>) {
        val symbolOptions = posts.map {
            toMapSymbol(it)
        }
        val symbols = symbolManager?.create(symbolOptions) ?: emptySet()
        symbolsOnMap.addAll(symbols)
    }

    /**
     * Matches symbols by position only. Any tracked symbol whose latLng equals a hidden post's
     * location is deleted. Example: if two posts share a coordinate and only one is hidden, both
     * symbols go.
     */
    override fun hide(posts: Collection<PostGeoInfo>) {
        val symbolsToRemove = symbolsOnMap.filter { symbol ->
            posts.map { postGeoInfo ->
                postGeoInfo.location.toMapLocation()
            }.contains(symbol.latLng)
        }
        if (symbolsToRemove.isNotEmpty()) {
            symbolManager?.delete(symbolsToRemove)
            symbolsOnMap.removeAll(symbolsToRemove)
        }
    }

    /**
     * These view calls are forwarded unchanged to the selector view delegate.
     */
    override fun showPost(key: String, ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        postSelectorViewDelegate.showPost(key, ownerName, postsSourceFactoryRequest)
    }

    override fun showPosts(ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        postSelectorViewDelegate.showPosts(ownerName, postsSourceFactoryRequest)
    }

    override fun showStoryPlayer(boundingBox: LatLngBounds, ownerKey: ChannelKey?) {
        postSelectorViewDelegate.showStoryPlayer(boundingBox, ownerKey)
    }

    override fun showActionOptionsDialog(actionOptions: List<GenericAction<*>>) {
        postSelectorViewDelegate.showActionOptionsDialog(actionOptions)
    }

    /**
     * The home arrow enabled in initToolbar closes the screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Rotation and the compass are turned off. The style loads asynchronously with this activity
     * as its callback, while the camera is placed at once. With no extras, the camera centres on
     * DEFAULT_COORDINATES at 2000 km. With both extras, it centres on that point at 0.5 km. With
     * only a latitude, the radius stays 2000 km and the longitude comes from DEFAULT_COORDINATES.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            isCompassEnabled = false
        }
        map = mapboxMap
        mapboxMap.setStyle(mapStyleBuilder(), this)
        val lat = intent.extras?.get(POST_GEO_LOCATION_LATITUDE_KEY) as? Double
        val lng = intent.extras?.get(POST_GEO_LOCATION_LONGITUDE_KEY) as? Double
        val radius = if (lat == null || lng == null) {
            DEFAULT_REGION_RADIUS_KM
        } else {
            LAST_POST_REGION_RADIUS_KM
        }
        map.moveTo(
            Location("gps").apply {
                latitude = lat ?: DEFAULT_COORDINATES.latitude
                longitude = lng ?: DEFAULT_COORDINATES.longitude
            },
            animated = false,
            regionRadiusKm = radius
        )
        // Besides the idle listener, one load is requested right away for the bounds just set.
        initOnCameraMotionListener()
        requestLoadData()
    }

    /**
     * The day style is loaded from a string resource.
     */
    private fun mapStyleBuilder(): Style.Builder {
        return Style.Builder()
            .fromUrl(getString(R.string.mapbox_style_url_day))
    }

    /**
     * The symbol manager can exist only once a Style is available, so it is created here. The
     * click listener returns false, which leaves the click unconsumed for other listeners.
     */
    override fun onStyleLoaded(style: Style) {
        initMapStyle(this, style)
        symbolManager = buildSymbolManager(style)
        map.addOnMapClickListener {
            presenter.onClickMap(it)
            false
        }
    }

    /**
     * Turns the pixel selection radius from resources into a filter around the tapped world
     * position, using the current projection. The presenter then decides which posts fall inside
     * it.
     */
    override fun showPostsScreen(worldPosition: LatLng, ownerKey: ChannelKey?) {
        val screenRadius = resources.getDimensionPixelSize(R.dimen.map_selection_radius)
        presenter.onSelectPostsOnMap(
            locationInBoxFilter = LocationFilterImpl(
                worldPosition = worldPosition,
                selectionRadius = screenRadius.toFloat(),
                projection = map.projection
            ),
            ownerKey = ownerKey
        )
    }

    /**
     * A GeoJSON tolerance of 0.4 sets how much the source geometry is simplified. The null
     * argument gives no layer id to insert the symbols below.
     */
    private fun buildSymbolManager(mapboxStyle: Style): SymbolManager {
        val options = GeoJsonOptions()
            .withTolerance(0.4f)
        val symbolManager = SymbolManager(
            binding.mapView,
            map,
            mapboxStyle,
            null,
            options
        )
        symbolManager.apply {
            // Lets overlapping icons all be drawn instead of hiding nearby posts.
            iconAllowOverlap = true
            iconKeepUpright = true
        }
        return symbolManager
    }

    /**
     * Sends the four edges of the visible region together with the current filters. The Posts
     * button maps to REGULAR and the Stories button to STORY. Any other checked id, including All,
     * sends a null type.
     */
    private fun requestLoadData() {
        presenter.loadPostGeoLocationData(
            northLatitude = map.projection.visibleRegion.latLngBounds.latNorth,
            eastLongitude = map.projection.visibleRegion.latLngBounds.lonEast,
            southLatitude = map.projection.visibleRegion.latLngBounds.latSouth,
            westLongitude = map.projection.visibleRegion.latLngBounds.lonWest,
            postTypeFilter = when (binding.postTypeFilter.checkedRadioButtonId) {
                binding.radioBtnPosts.id -> PostType.REGULAR
                binding.radioBtnStories.id -> PostType.STORY
                else -> null
            },
            finePostFilter = binding.refineFilterButton.selectedFilter
        )
    }

    /**
     * Every time the camera settles, posts are reloaded for the new bounds. The subscription is
     * kept so onDestroy can dispose it.
     */
    private fun initOnCameraMotionListener() {
        map.onCameraIdle()
            .subscribe {
                requestLoadData()
            }.also {
                disposableListeners.add(it)
            }
    }

    private fun initPostFilters() {
        // All is checked before the listener is attached, so this first selection does not trigger
        // a request.
        binding.postTypeFilter.check(binding.radioBtnAll.id)
        binding.postTypeFilter.setOnCheckedChangeListener { _, checkedId ->
            if (!::map.isInitialized) return@setOnCheckedChangeListener
            presenter.loadPostGeoLocationData(
                northLatitude = map.projection.visibleRegion.latLngBounds.latNorth,
                eastLongitude = map.projection.visibleRegion.latLngBounds.lonEast,
                southLatitude = map.projection.visibleRegion.latLngBounds.latSouth,
                westLongitude = map.projection.visibleRegion.latLngBounds.lonWest,
                postTypeFilter = when (checkedId) {
                    binding.radioBtnPosts.id -> PostType.REGULAR
                    binding.radioBtnStories.id -> PostType.STORY
                    else -> null
                },
                finePostFilter = binding.refineFilterButton.selectedFilter
            )
        }
    }

    private fun initRefineSpinner() {
        // The filter starts at EVER, the value requestLoadData sends until the user picks another.
        binding.refineFilterButton.populate(FinePostFilter.EVER)
        binding.refineFilterButton.onItemSelectedListener = object : TimeRefineFilterView.SelectionListener {
            override fun onItemSelected(filterItem: FinePostFilter) {
                presenter.loadPostGeoLocationData(
                    northLatitude = map.projection.visibleRegion.latLngBounds.latNorth,
                    eastLongitude = map.projection.visibleRegion.latLngBounds.lonEast,
                    southLatitude = map.projection.visibleRegion.latLngBounds.latSouth,
                    westLongitude = map.projection.visibleRegion.latLngBounds.lonWest,
                    postTypeFilter = when (binding.postTypeFilter.checkedRadioButtonId) {
                        binding.radioBtnPosts.id -> PostType.REGULAR
                        binding.radioBtnStories.id -> PostType.STORY
                        else -> null
                    },
                    finePostFilter = filterItem
                )
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24)
        // Without a channel name extra, the title view is hidden rather than left empty.
        val channelName = intent.getStringExtra(CHANNEL_NAME_KEY)
        if (channelName != null) {
            binding.channelName.text = channelName
        } else {
            binding.channelName.gone()
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // The map view has to receive onCreate before getMapAsync, which later calls onMapReady on
        // this activity.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }
}
