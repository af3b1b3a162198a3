/*
 * Builds map markers from posts and moments, returning null when one can't be placed.
 */
package com.gartatro.android.app.features.map_ui.impl.mappers

import com.gartatro.android.app.features.map_domain.model.MarkerType
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.media.ImageModel

/**
 * The return null inside the argument list leaves the function before MapPostMarker is built, so a
 * post without a location gives no marker.
 */
internal fun GartatroPost.toMarker(): MapPostMarker? { return MapPostMarker(
    type = when {
        // Any of the four favorite flags, checked in order, makes the marker POST_FAVORITE, and a
        // null share data or group counts as not favorite.
        user.isFavorite -> MarkerType.POST_FAVORITE
        shareData?.user?.isFavorite == true -> MarkerType.POST_FAVORITE
        group?.isFavorite == true -> MarkerType.POST_FAVORITE
        shareData?.group?.isFavorite == true -> MarkerType.POST_FAVORITE
        else -> MarkerType.POST
    },
    postKey = postKey,
    previewUrls = preview.mediaVariants,
    coordinates = location?.coordinates ?: return null,
) }

internal fun MomentItem.toMarker(): MapPostMarker? { return MapPostMarker(
    type = when {
        momentAdditionalData.addedByUserInfo.isFavorite -> MarkerType.MOMENT_FAVORITE
        momentAdditionalData.momentGroupInfo?.isFavorite == true -> MarkerType.MOMENT_FAVORITE
        else -> MarkerType.MOMENT
    },
    postKey = momentId,
    previewUrls = mediaPreviews.map {
        // This return is non-local: one preview without a width or height drops the whole moment's
        // marker, not just that image.
        ImageModel(
            url = it.url,
            width = it.dimensions?.width ?: return null,
            height = it.dimensions?.height ?: return null
        )
    },
    coordinates = momentAdditionalData.location?.coordinates ?: return null
) }
