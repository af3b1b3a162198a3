package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.explore.data.ExploreContentInfo
import com.gartatro.android.common.extensions.removeIf

/**
 * The change flag is set even when no group has the key. Consumers can therefore see a change with
 * an identical list.
 */
private class RemoveGroupWithKeyUpdate(
    private val key: String
) : (ExploreContentInfo) -> ExploreContentInfo {
    override fun invoke(modify: ExploreContentInfo): ExploreContentInfo =
        modify.copy(
            // remove group from suggested group list
            suggestedGroups = modify.suggestedGroups.removeIf(RemoveGroupWithKeyMatcher(key)),
            // signal that the suggested groups have changed
            ignoreCarouselMinItemCount = true
        )
}
