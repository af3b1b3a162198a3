/*
 * Builds Mapbox geocoding request builders that ask for English place, address and country results
 * and carry the access token held by the Mapbox SDK. The shared lazy builder and every builder
 * from createGeoCoderService start from the same private defaults.
 */
package com.gartatro.android.app.features.searchlocation

import com.mapbox.api.geocoding.v5.GeocodingCriteria
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.mapboxsdk.Mapbox

object MapboxGeocoder {
    /**
     * Built on first access, so Mapbox needs an access token by then. Later reads return that same
     * builder instance.
     */
    val geoCoderService: MapboxGeocoding.Builder by lazy {
        createDefaultMapboxGeocodingBuilder()
    }

    /**
     * Each call makes a fresh builder, so the limit (default 5) never reaches the shared one.
     */
    fun createGeoCoderService(limit: Int = 5): MapboxGeocoding.Builder {
        return createDefaultMapboxGeocodingBuilder().limit(limit)
    }

    /**
     * requireNotNull throws IllegalArgumentException if Mapbox has no access token.
     */
    private fun createDefaultMapboxGeocodingBuilder(): MapboxGeocoding.Builder {
        // The system property mapbox.geocoding.base_url points the lookups at another geocoding host.
        return MapboxGeocoding.builder()
                .apply { System.getProperty("mapbox.geocoding.base_url")?.let(::baseUrl) }
                .accessToken(requireNotNull(Mapbox.getAccessToken()))
                .geocodingTypes(GeocodingCriteria.TYPE_PLACE, GeocodingCriteria.TYPE_ADDRESS, GeocodingCriteria.TYPE_COUNTRY)
                .languages(LANGUAGE_EN)
    }

}
