/*
 * Domain contract for the map screen. It stores and reads the camera zoom and coordinates, and it
 * tracks a selected hotspot and a selected location as Flows of Optional. It also exposes the
 * hotspot list, the hotspot data holder state and pager states. Hotspot creation, editing and
 * deletion are suspend calls whose parameters match the Create, Edit and Delete cases of
 * HotspotDataChange. Map posts and stories are observed through request objects.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState
import kotlinx.coroutines.flow.Flow

interface MapInteractor {
    /**
     * Both reads return nullable values, so callers must handle an absent zoom or position.
     */
    fun readCurrentZoom(): Double?

    fun readCurrentCoordinates(): Coordinates?

    fun saveCurrentZoom(zoom: Double)

    fun saveCurrentCoordinates(currentCoordinates: Coordinates)

    fun observeSelectedHotspot(): Flow<Optional<Hotspot>>

    suspend fun selectHotSpot(hotspotKey: String)

    suspend fun clearSelectedHotSpot()
    /**
     * Location selection and clearing do not suspend, unlike the hotspot selection calls above.
     */
    fun observeSelectedLocation(): Flow<Optional<Coordinates>>

    fun selectLocation(coordinates: Coordinates)

    fun clearSelectedLocation()

    fun observeHotspots(): Flow<List<Hotspot>>

    fun observeHotspotState(): Flow<DataHolderState<HotspotDataChange>>

    suspend fun observeHotspotsChanges()

    fun observePosts(request: PostsSourceFactoryRequest): Flow<List<GartatroPost>>

    fun observeMoments(request: StoriesRequest): Flow<Optional<MapStory>>

    /**
     * The lookups by key, by a point inside the hotspot and for the first hotspot all return
     * Hotspot?, so each caller handles a missing result.
     */
    suspend fun findHotspotByKey(hotspotKey: String): Hotspot?

    suspend fun findHotspotByCoordinates(pointInsideHotspot: Coordinates): Hotspot?

    suspend fun findPlaceDescription(center: Coordinates): String?

    suspend fun createHotspot(
        polygonLine: PolygonLine,
        newTitle: String,
        newIcon: String
    )

    suspend fun deleteHotspot(hotspotKey: String)

    suspend fun editHotspot(hotspotKey: String, newTitle: String, newIcon: String)

    suspend fun getFirstHotspot(): Hotspot?

    suspend fun observeSourcesStates(): Flow<DataPagerState>
}
