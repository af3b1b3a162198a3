package com.gartatro.android.app.features.map

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager

/**
 * Stores map UI state (post filters, camera coordinates and zoom) in shared preferences.
 */
class MapUiPreferencesRepositoryImpl(appContextProvider: AppContextProvider) :
    GenericSharedPreferencesManager(appContextProvider), MapUiPreferencesRepository {

    override fun getMapPostsTimeFilter(): FinePostFilter? {
        // Matches the stored text against each constant's toString. A missing key or a value that
        // matches no constant gives null.
        val findOf = FinePostFilter.values().firstOrNull {
            it.toString() == readString(MAP_POSTS_TIME_FILTER_KEY)
        }
        return findOf
    }

    override fun setMapPostsTimeFilter(value: FinePostFilter?) {
        if (value == null) {
            removeKey(MAP_POSTS_TIME_FILTER_KEY)
        } else {
            writeString(MAP_POSTS_TIME_FILTER_KEY, value.toString())
        }
    }

    override fun getMapPostsUserFilter(): UserPostFilter? {
        // Presence is checked first, so a missing key gives null and is never matched against an
        // id. An unknown stored id also gives null.
        val containsKey = contains(MAP_POSTS_USER_FILTER_KEY)
        if (!containsKey) return null
        return UserPostFilter.values().firstOrNull {
            it.id == readInt(MAP_POSTS_USER_FILTER_KEY)
        }
    }

    override fun setMapPostsUserFilter(value: UserPostFilter?) {
        if (value == null) {
            removeKey(MAP_POSTS_USER_FILTER_KEY)
        } else {
            writeInt(MAP_POSTS_USER_FILTER_KEY, value.id)
        }
    }

    override fun getCurrentCoordinates(): Coordinates? {
        // Both keys must be present and both must parse as doubles. For example, "52.5" and "13.4"
        // give Coordinates(52.5, 13.4). If either is missing or unparsable, the result is null.
        if (!contains(MAP_CURRENT_COORDINATES_LAT)) return null
        if (!contains(MAP_CURRENT_COORDINATES_LNG)) return null
        val texLatitude: String? = readString(MAP_CURRENT_COORDINATES_LAT)
        val latitude = texLatitude?.toDoubleOrNull()

        val texLongitude: String? = readString(MAP_CURRENT_COORDINATES_LNG)
        val longitude = texLongitude?.toDoubleOrNull()

        if (latitude == null) return null
        if (longitude == null) return null

        return Coordinates(latitude, longitude)
    }

    override fun setCurrentCoordinates(value: Coordinates?) {
        if (value == null) {
            removeKey(MAP_CURRENT_COORDINATES_LAT)
            // Both keys are removed or written together, so a later read never sees one half of an
            // old pair.
            removeKey(MAP_CURRENT_COORDINATES_LNG)
        } else {
            writeString(MAP_CURRENT_COORDINATES_LAT, value.latitude.toString())
            writeString(MAP_CURRENT_COORDINATES_LNG, value.longitude.toString())
        }
    }

    override fun getCurrentZoom(): Double? {
        if (!contains(MAP_CURRENT_ZOOM)) {
            return null
        }
        return readString(MAP_CURRENT_ZOOM)?.toDoubleOrNull()
    }

    override fun setCurrentZoom(value: Double?) {
        writeString(MAP_CURRENT_ZOOM, value.toString())
    }

    private companion object {
        @Deprecated("Use getter and setter")
        private const val MAP_CURRENT_COORDINATES_LAT = "MAP_CURRENT_COORDINATES_LAT"

        @Deprecated("Use getter and setter")
        private const val MAP_CURRENT_COORDINATES_LNG = "MAP_CURRENT_COORDINATES_LNG"

        @Deprecated("Use getter and setter")
        private const val MAP_CURRENT_ZOOM = "MAP_CURRENT_ZOOM"

        @Deprecated("Use getter and setter")
        private const val MAP_POSTS_TIME_FILTER_KEY = "MAP_POSTS_TIME_FILTER_KEY"

        @Deprecated("Use getter and setter")
        private const val MAP_POSTS_USER_FILTER_KEY = "MAP_POSTS_USER_FILTER_KEY"
    }
}
