/*
 * Place search of the replacement server (see Main.kt): the geocoding path that the served Mapbox geocoding
 * client (mapbox-sdk-services) calls, GET /geocoding/v5/mapbox.places/{query}.json, answered from the places
 * of data/places.json. A text lists the places whose name begins with it (up to ?limit, 5); a
 * "longitude,latitude" query names the nearest place.
 */
package replacement.server

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder

class Place(val id: String, val name: String, val placeName: String, val longitude: Double, val latitude: Double)

fun loadPlaces(dir: File?): List<Place> = dir?.let { File(it, "places.json") }?.takeIf { it.isFile }?.let { file ->
    json.readTree(file).map { Place(it.req("id"), it.req("name"), it.req("place_name"), it["center"][0].asDouble(), it["center"][1].asDouble()) }
}.orEmpty()

fun geocode(ex: HttpExchange, places: List<Place>) {
    val text = URLDecoder.decode(ex.requestURI.rawPath.substringAfterLast('/').removeSuffix(".json"), "UTF-8").trim()
    val point = Regex("(-?[\\d.]+),(-?[\\d.]+)").matchEntire(text)
    val found = if (point != null) {
        val (longitude, latitude) = point.destructured
        places.sortedBy { Math.hypot(it.longitude - longitude.toDouble(), it.latitude - latitude.toDouble()) }.take(1)
    } else {
        val limit = Regex("(?:^|&)limit=(\\d+)").find(ex.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)?.toInt() ?: 5
        places.filter { it.name.startsWith(text, ignoreCase = true) }.take(limit)
    }
    val features = found.map {
        val center = listOf(it.longitude, it.latitude)
        mapOf("id" to it.id, "type" to "Feature", "text" to it.name, "place_name" to it.placeName, "place_type" to listOf(it.id.substringBefore('.')),
            "relevance" to 1, "properties" to emptyMap<String, Any>(), "center" to center, "geometry" to mapOf("type" to "Point", "coordinates" to center))
    }
    send(ex, 200, "application/json", json.writeValueAsBytes(mapOf("type" to "FeatureCollection", "query" to listOf(text), "features" to features, "attribution" to "")))
}
