package com.gartatro.android.app.features.map_domain.data

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.common.location.Coordinates

/**
 * Each getter gives null when nothing (or nothing valid) is stored; setting null clears the value.
 */
interface MapUiPreferencesRepository {
    fun getCurrentCoordinates(): Coordinates?
    fun setCurrentCoordinates(value: Coordinates?)
    fun getCurrentZoom(): Double?
    fun setCurrentZoom(value: Double?)

    fun getMapPostsUserFilter(): UserPostFilter?
    fun setMapPostsUserFilter(value: UserPostFilter?)
    fun getMapPostsTimeFilter(): FinePostFilter?
    fun setMapPostsTimeFilter(value: FinePostFilter?)
}
