/*
 * Picks, from a list of moment media, the one whose height best fits a requested minimum, using
 * only entries with known dimensions.
 */
package com.gartatro.android.app.features.story_player.story_player_source.utils

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia

fun List<MomentMedia>.findMinimumFitImage(
    minHeight: Int
): MomentMedia? {

    // Entries without dimensions are dropped, and when two share a height, associateBy keeps the
    // later one; an empty map returns null.
    val dimensionToMediaMap = this
        .filter { momentMedia ->
            momentMedia.dimensions != null
        }
        .associateBy { momentMedia ->
            momentMedia.dimensions!!.height
        }
        .toSortedMap()

    // Smallest image at least minHeight tall, otherwise the tallest one available
    return dimensionToMediaMap
        .tailMap(minHeight)
        .values
        .firstOrNull()
        ?: dimensionToMediaMap.values.lastOrNull()
}
