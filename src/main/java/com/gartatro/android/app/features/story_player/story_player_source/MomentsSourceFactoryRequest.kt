/*
 * Defines a serializable sealed hierarchy of requests that each pick a set of moments: one
 * channel, one moment by id, a rectangular map area, or a polygon area. Defaults fill in ordering,
 * sort and limit, so callers usually pass only the key, id or geometry. Channel keys and
 * coordinates are encoded with custom serializers so the whole request works with
 * kotlinx.serialization.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.post.data_holder.ChannelKeySerializer
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.CoordinatesSerializer
import com.gartatro.android.common.location.PolygonLine
import kotlinx.serialization.Serializable

/**
 * Being sealed keeps the set of variants closed, and kotlinx.serialization tells subclasses apart
 * with a class discriminator.
 */
@Serializable
sealed class MomentsSourceFactoryRequest {
    @Serializable
    data class MomentsForChannel(
        @Serializable(with = ChannelKeySerializer::class)
        val channelKey: ChannelKey,
        val active: Boolean = true,
        val ordering: Ordering = Ordering.ASC
    ) : MomentsSourceFactoryRequest() {
        /**
         * ASC is the default when no ordering is given.
         */
        enum class Ordering { ASC, DESC }
    }

    @Serializable
    data class SingleMoment(
        val momentId: String
    ) : MomentsSourceFactoryRequest()


    /**
     * northWest and southEast are opposite corners of the rectangle.
     */
    @Serializable
    data class MomentsForLocationArea(
        val finePostFilter: FinePostFilter? = null,
        @Serializable(with = CoordinatesSerializer::class)
        val northWest: Coordinates,
        @Serializable(with = CoordinatesSerializer::class)
        val southEast: Coordinates,
        val sort: SortType = SortType.TIME,
        val limit: Int = 100,
        val ownerKey: String? = null,
        val userGroup: String? = null
    ) : MomentsSourceFactoryRequest() {
        companion object {
            /**
             * Both corners are (0.0, 0.0), so the area has no extent, and every other field keeps
             * its default.
             */
            fun fake(): MomentsForLocationArea {
                return MomentsForLocationArea(
                    northWest = Coordinates(0.0, 0.0),
                    southEast = Coordinates(0.0, 0.0),
                )
            }
        }
    }

    /**
     * onlyFollowed has no default, so callers must always supply it along with polygonLine.
     */
    @Serializable
    data class MomentsForPolygonLocationArea(
        val finePostFilter: FinePostFilter? = null,
        val polygonLine: PolygonLine,
        val limit: Int = 100,
        val onlyFollowed: Boolean
    ) : MomentsSourceFactoryRequest() {
        companion object {
            fun fake(): MomentsForLocationArea {
                return MomentsForLocationArea(
                    northWest = Coordinates(0.0, 0.0),
                    southEast = Coordinates(0.0, 0.0),
                )
            }
        }
    }
}
