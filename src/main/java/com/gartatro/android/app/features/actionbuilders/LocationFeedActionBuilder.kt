/*
 * Builds the actions for a location channel in a feed. A Follow entry comes first when the viewer
 * does not follow the place yet, followed by one options menu whose sheet depends on the viewer's
 * update permission. The secondary list is always empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

class LocationFeedActionBuilder : GenericActionsBuilder<ChannelInfoFacade> {

    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // The caller must pass a LocationChannelView; any other ChannelInfoFacade makes this cast
        // throw ClassCastException.
        return followLocationChannelToggleAction(item as LocationChannelView)
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }

    private fun followLocationChannelToggleAction(locationChannelView: LocationChannelView): List<GenericAction<*>> {
        // A viewer who doesn't follow the place is offered Follow first. Viewers with update
        // permission get view, edit and remove, in that order. Everyone else gets only the map
        // entry, still inside the options sheet.
        val follow: List<GenericAction<*>> = if (locationChannelView.isFollowing) emptyList() else listOf(followLocationChannelAction(locationChannelView))
        // Follow is prepended, so the result has one or two entries. For example, an unfollowed
        // place without update rights gives Follow plus a menu holding only the map entry, while a
        // followed place with those rights gives just the menu with three entries.
        return follow + if (locationChannelView.permissions.update) {
            listOf(
                optionsActionsMenu(
                    ChannelBottomSheetAction(
                        listOf(
                            viewLocationOnMap(locationChannelView),
                            editLocationAction(locationChannelView),
                            removeLocationAction(locationChannelView)
                        ),
                        locationChannelView as ChannelInfoFacade
                    )
                )
            )
        } else {
            listOf(optionsActionsMenu(ChannelBottomSheetAction(listOf(viewLocationOnMap(locationChannelView)), locationChannelView as ChannelInfoFacade)))
        }
    }
}
