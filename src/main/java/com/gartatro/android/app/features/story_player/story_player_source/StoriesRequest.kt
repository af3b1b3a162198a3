/*
 * Describes which set of stories a player should load, as a serializable sealed hierarchy: by
 * channel, polygon or location area, collection, single moment, trending or following feed. The
 * companion reads JSON back, and kotlinx.serialization picks the subclass from the class
 * discriminator it writes for sealed classes.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.data_holder.ChannelKeySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable

sealed class StoriesRequest {

    @Serializable
    data class Channel(
        @Serializable(with = ChannelKeySerializer::class) val channelKey: ChannelKey
    ) : StoriesRequest()

    @Serializable
    data class PolygonLocation(
        val momentsSourceFactoryRequest: MomentsSourceFactoryRequest.MomentsForPolygonLocationArea
    ) : StoriesRequest()

    @Serializable
    data class Location(
        val momentsSourceFactoryRequest: MomentsSourceFactoryRequest.MomentsForLocationArea
    ) : StoriesRequest()

    @Serializable
    data class Collection(
        @Serializable(with = ChannelKeySerializer::class) val channelKey: ChannelKey
    ) : StoriesRequest() {

        /**
         * Kept outside the primary constructor, so the data-class equals, hashCode and copy ignore
         * it, and copy() leaves it null.
         */
        var userKey: String? = null
            private set

        constructor(channelKey: ChannelKey, userKey: String?) : this(channelKey) {
            this.userKey = userKey
        }
    }

    @Serializable
    data class SingleMoment(
        val momentsSourceFactoryRequest: MomentsSourceFactoryRequest.SingleMoment
    ) : StoriesRequest()

    @Serializable
    data class Trending(
        val sourceId: Int = 0,
        val filterOutViewed24h: Boolean = false,
    ) : StoriesRequest() {
        var userKey: String? = null
            private set

        /**
         * Builds a request with sourceId 0 and filtering off, then records the user key.
         */
        constructor(userKey: String?): this() {
            this.userKey = userKey
        }
    }

    @Serializable
    data class Following(
        val sourceId: Int = 0
    ) : StoriesRequest() {
        var userKey: String? = null
            private set

        constructor(userKey: String?): this() {
            this.userKey = userKey
        }
    }

    companion object {
        /**
         * Expects JSON written by this hierarchy's serializer; malformed input or an unknown
         * subclass name makes decodeFromString throw.
         */
        fun deSerializeFromString(json: String): StoriesRequest {
            return Json.decodeFromString<StoriesRequest>(json)
        }
    }
}
