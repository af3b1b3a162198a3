/*
 * Translates a source-level request into the matching repository request, copying each field
 * across. The when has no else branch and is used as a value, so it compiles only while every
 * request subtype is handled. The ordering enum is mapped constant by constant rather than shared
 * between the two layers.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest

internal fun MomentsSourceFactoryRequest.toMomentsRepositoryRequest(): MomentsRepositoryRequest {

    return when (this) {

        is MomentsSourceFactoryRequest.MomentsForChannel -> {

            MomentsRepositoryRequest.MomentsForChannel(
                channelKey,
                active,
                when (ordering) {
                    // Each constant is matched explicitly, so adding an ordering constant on one
                    // side forces this mapping to be updated.
                    MomentsSourceFactoryRequest.MomentsForChannel.Ordering.ASC -> MomentsRepositoryRequest.MomentsForChannel.Ordering.ASC
                    MomentsSourceFactoryRequest.MomentsForChannel.Ordering.DESC -> MomentsRepositoryRequest.MomentsForChannel.Ordering.DESC
                }
            )
        }

        is MomentsSourceFactoryRequest.SingleMoment -> {
            MomentsRepositoryRequest.SingleMoment(momentId)
        }

        is MomentsSourceFactoryRequest.MomentsForLocationArea -> {

            // Named arguments copy the location-area fields one to one, so swapped positional
            // parameters of the same type cannot mix up northWest and southEast.
            MomentsRepositoryRequest.MomentsForLocationArea(
                finePostFilter = finePostFilter,
                northWest = northWest,
                southEast = southEast,
                sort = sort,
                limit = limit,
                ownerKey = ownerKey,
                userGroup = userGroup
            )

        }

        is MomentsSourceFactoryRequest.MomentsForPolygonLocationArea -> {

            MomentsRepositoryRequest.MomentsForPolygonLocationArea(
                finePostFilter = finePostFilter,
                limit = limit,
                polygonLine = polygonLine,
                onlyFollowed = onlyFollowed
            )

        }

    }

}
