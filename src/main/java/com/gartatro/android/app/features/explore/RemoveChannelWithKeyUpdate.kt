/*
 * Update function returning a copy of the content info with matching suggested users removed
 * through removeIf; other fields stay unchanged.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.explore.data.ExploreContentInfo
import com.gartatro.android.common.extensions.removeIf

private class RemoveChannelWithKeyUpdate(
    private val key: String
) : (ExploreContentInfo) -> ExploreContentInfo {
    override fun invoke(modify: ExploreContentInfo): ExploreContentInfo =
        modify.copy(
            users = modify.users.removeIf(RemoveChannelWithKeyMatcher(key))
        )
}
