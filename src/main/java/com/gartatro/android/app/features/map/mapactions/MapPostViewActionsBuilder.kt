/*
 * Builds the actions offered for a selected map region: one posts action and one stories action,
 * each labelled from an app-context string resource. The posts action depends on how many post
 * keys the region holds. The stories action is added unconditionally.
 */
package com.gartatro.android.app.features.map.mapactions

import com.gartatro.android.app.R
import com.gartatro.android.app.features.map.PostStorySelectorActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext

class MapPostViewActionsBuilder : GenericActionsBuilder<MapPostViewActionsData> {
    override fun buildPrimaryActions(item: MapPostViewActionsData): List<GenericAction<*>> {
        val actions = mutableListOf<GenericAction<*>>()
        actions.add(
            if (item.postsKeys.size == 1) {
                LocalAction(
                    PostStorySelectorActionId.SHOW_POST,
                    ShowPostForRegionData(
                        item.postsKeys.first(),
                        item.ownerName,
                        item.postsSourceFactoryRequest
                    ),
                    stringFromWithAppContext(R.string.main_map_place_action_item_posts)
                )
            } else {
                LocalAction(
                    PostStorySelectorActionId.SHOW_POSTS,
                    ShowPostsForRegionData(item.ownerName, item.postsSourceFactoryRequest),
                    stringFromWithAppContext(R.string.main_map_place_action_item_posts)
                )
            }
        )
        // This action is added whatever the post count, and it is scoped by the region bounds and
        // owner key.
        actions.add(
            LocalAction(
                PostStorySelectorActionId.SHOW_STORIES,
                ShowStoriesForRegionData(
                    item.bounds, item.ownerKey
                ),
                stringFromWithAppContext(R.string.main_map_place_action_item_stories)
            )
        )
        return actions
    }

    /**
     * This view never offers secondary actions.
     */
    override fun buildSecondaryActions(item: MapPostViewActionsData): List<GenericAction<*>> {
        return emptyList()
    }

}
