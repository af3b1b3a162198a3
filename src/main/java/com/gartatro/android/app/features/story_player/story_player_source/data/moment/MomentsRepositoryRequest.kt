/*
 * Describes which moments to load, as a sealed set of request kinds: one moment by id, a channel's
 * moments, a rectangular area, or a polygon area. Because the class is sealed, a when over a
 * request can cover every kind without an else branch.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine

sealed class MomentsRepositoryRequest {
    data class SingleMoment(
        val momentId: String
    ) : MomentsRepositoryRequest()

    /**
     * By default this asks for active moments in ascending order.
     */
    data class MomentsForChannel(
        val channelKey: ChannelKey,
        val active: Boolean = true,
        val ordering: Ordering = Ordering.ASC
    ) : MomentsRepositoryRequest() {
        enum class Ordering {
            ASC, DESC
        }
    }

    data class MomentsForLocationArea(
        val finePostFilter: FinePostFilter?,
        // NorthWest Coordinates of queried area
        val northWest: Coordinates,
        // SouthEast Coordinates of queried area
        val southEast: Coordinates,
        val sort: SortType = SortType.TIME,
        val limit: Int = 100,
        val ownerKey: String? = null,
        val userGroup: String? = null
    ) : MomentsRepositoryRequest()

    /**
     * Unlike the other fields here, onlyFollowed has no default, so every caller must pass it.
     */
    data class MomentsForPolygonLocationArea(
        val finePostFilter: FinePostFilter? = null,
        val polygonLine: PolygonLine,
        val limit: Int = 100,
        val onlyFollowed : Boolean

    ) : MomentsRepositoryRequest()
}
