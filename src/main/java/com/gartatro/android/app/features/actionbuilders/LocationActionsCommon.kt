/*
 * Builds the actions offered for location channels: local edit, view-on-map and remove actions
 * that carry the LocationChannelView as payload, remote follow and unfollow actions, and a
 * favorite toggle. The follow and favorite actions carry the whole view, while unfollow carries
 * only the view's key string. The local unfollow action nests the remote one as its payload, so
 * the remote request is built up front and passed along with it.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

fun editLocationAction(locationChannelView: LocationChannelView): GenericAction<*> =
    LocalAction(
        ChannelActionId.EDIT_LOCATION,
        locationChannelView,
        stringFromWithAppContext(R.string.general_action_edit),
        drawableResId = R.drawable.ic_edit_hotspot
    )

fun viewLocationOnMap(locationChannelView: LocationChannelView): GenericAction<*> =
    LocalAction(
        ChannelActionId.VIEW_LOCATION,
        locationChannelView,
        stringFromWithAppContext(R.string.map_hotspot_action_view_on_map),
        drawableResId = R.drawable.ic_location_pin
    )

/**
 * Among the local actions here, only remove is marked NEGATIVE.
 */
fun removeLocationAction(locationChannelView: LocationChannelView): GenericAction<*> =
    LocalAction(
        ChannelActionId.REMOVE_LOCATION,
        locationChannelView,
        stringFromWithAppContext(R.string.general_action_remove),
        ActionType.NEGATIVE,
        drawableResId = R.drawable.ic_action_delete
    )

//Options actions
fun unfollowLocationChannelLocalAction(locationChannelViewKey: String): GenericAction<*> =
    LocalAction(
        ChannelActionId.UNFOLLOW_LOCATION,
        unfollowLocationChannelToggleAction(locationChannelViewKey),
        stringFromWithAppContext(R.string.general_action_unfollow),
        ActionType.NEGATIVE,
        layoutResId = R.layout.channel_action_follow_remove,
        drawableResId = R.drawable.ic_action_unfollow
    )

/**
 * On its own this remote unfollow has the default action type and no icon. The NEGATIVE type and
 * the icon sit on the LocalAction that wraps it.
 */
fun unfollowLocationChannelToggleAction(locationChannelViewKey: String): GenericAction<*> =
    RemoteAction(
        ChannelActionId.UNFOLLOW_LOCATION,
        locationChannelViewKey,
        stringFromWithAppContext(R.string.general_action_unfollow),
        layoutResId = R.layout.channel_action_follow_remove
    )

/**
 * The payload is the full view, not a key, so the follow action carries a LocationChannelView
 * while the unfollow action carries a String.
 */
fun followLocationChannelAction(locationChannelView: LocationChannelView): GenericAction<*> =
    RemoteAction(
        ChannelActionId.FOLLOW_LOCATION,
        locationChannelView,
        stringFromWithAppContext(R.string.general_action_follow),
        layoutResId = R.layout.action_follow_add
    )

/**
 * Both favorite builders are internal and return the concrete RemoteAction<LocationChannelView>;
 * favoriteLocationToggleAction widens them to GenericAction.
 */
internal fun removeLocationChannelFromFavorite(locationChannelView: LocationChannelView): RemoteAction<LocationChannelView> =
    RemoteAction(
        ChannelActionId.REMOVE_LOCATION_CHANNEL_FROM_FAVORITE,
        locationChannelView,
        stringFromWithAppContext(R.string.general_action_remove_from_favorites),
        drawableResId = R.drawable.ic_remove_from_favorites_24
    )

internal fun addLocationChannelToFavorite(locationChannelView: LocationChannelView): RemoteAction<LocationChannelView> =
    RemoteAction(
        ChannelActionId.ADD_LOCATION_CHANNEL_TO_FAVORITE,
        locationChannelView,
        stringFromWithAppContext(R.string.general_action_add_to_favorites),
        drawableResId = R.drawable.ic_favorites_24
    )

/**
 * A view whose isFavorite is true gets the remove action; any other value falls to else and gets
 * the add action.
 */
fun favoriteLocationToggleAction(locationChannelView: LocationChannelView): GenericAction<*> =
    when (locationChannelView.isFavorite) {
        true -> removeLocationChannelFromFavorite(locationChannelView)
        else -> addLocationChannelToFavorite(locationChannelView)
    }
