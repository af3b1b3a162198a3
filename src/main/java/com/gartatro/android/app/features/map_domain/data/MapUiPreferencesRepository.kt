package com.gartatro.android.app.features.map_domain.data

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.common.location.Coordinates

/**
 * Coordinates and zoom may be null, while both post filters always hold a value.
 */
interface MapUiPreferencesRepository {
    var currentCoordinates: Coordinates?
    var currentZoom: Double?

    var mapPostsUserFilter: UserPostFilter
    var mapPostsTimeFilter: FinePostFilter
}
