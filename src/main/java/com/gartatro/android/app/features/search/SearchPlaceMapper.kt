/*
 * Turns a Mapbox geocoding feature into a SuggestedPlace by copying its id, text and full place
 * name and turning its point into an Android Location.
 */
package com.gartatro.android.app.features.search

import android.location.Location
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.geojson.Point
import com.gartatro.android.common.generic.GenericMapper

class SearchPlaceMapper :
    GenericMapper<CarmenFeature, SuggestedPlace> {
    override fun map(from: CarmenFeature): SuggestedPlace {
        // Only latitude and longitude are set on this Location.
        val location = Location("")
        // The cast throws if the feature's geometry is not a Point.
        location.latitude = (from.geometry() as Point).latitude()
        location.longitude = (from.geometry() as Point).longitude()
        return SuggestedPlace(from.id(), from.text(), from.placeName(), location)
    }

}
