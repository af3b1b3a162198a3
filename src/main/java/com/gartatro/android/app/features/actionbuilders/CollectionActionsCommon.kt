/*
 * Builds the menu actions for a channel collection: favorite toggles, renaming, editing its
 * channels and deleting. Remote actions carry a request object to be sent, and local actions carry
 * data for an in-app handler. Each action gets its label from app string resources and has an
 * icon. The collection action builders call these helpers in a fixed order to fill an options
 * menu.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.collections.UpdateMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRequest
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

/**
 * Both favorite builders send the same request, whose field update pairs the current flag with its
 * negation so that the stored flag flips. Only the id, label and icon differ between them. For
 * example, isFavorite true gives the pair (true, false).
 */
internal fun removeFromFavoriteCollectionAction(
    multichannelViewKey: String,
    isFavorite: Boolean
): RemoteAction<UpdateMultichannelRequest> {
    return RemoteAction(
        ChannelActionId.REMOVE_FROM_FAVORITE_COLLECTION,
        UpdateMultichannelRequest(
            FieldUpdate.Builder.create(isFavorite, !isFavorite),
            multichannelViewKey
        ),
        stringFromWithAppContext(R.string.general_action_remove_from_favorites),
        drawableResId = R.drawable.ic_remove_from_favorites_24
    )
}

internal fun addToFavoriteCollectionAction(
    multichannelViewKey: String,
    isFavorite: Boolean
): RemoteAction<UpdateMultichannelRequest> {
    return RemoteAction(
        ChannelActionId.ADD_TO_FAVORITE_COLLECTION,
        UpdateMultichannelRequest(
            FieldUpdate.Builder.create(isFavorite, !isFavorite),
            multichannelViewKey
        ),
        stringFromWithAppContext(R.string.general_action_add_to_favorites),
        drawableResId = R.drawable.ic_favorites_24
    )
}

/**
 * Chooses by current state: a favorite collection (true) gets the remove action and any other gets
 * add. The flag is passed through so that the update flips it.
 */
internal fun favoriteCollectionToggleAction(multichannelViewKey: String, isFavorite: Boolean): GenericAction<*> =
    if (isFavorite) removeFromFavoriteCollectionAction(multichannelViewKey, isFavorite) else addToFavoriteCollectionAction(
        multichannelViewKey,
        isFavorite
    )

internal fun editChannelInCollectionAction(data: ChannelsInCollectionData): GenericAction<*> =
    LocalAction(
        ChannelActionId.EDIT_CHANNELS_IN_COLLECTION,
        data,
        stringFromWithAppContext(R.string.general_action_edit_channels_in_collection),
        drawableResId = R.drawable.ic_edit_collection_channels_24
    )

internal fun editCollectionNameAction(multichannelView: MultichannelView): GenericAction<*> =
    LocalAction(
        ChannelActionId.EDIT_COLLECTION_NAME,
        multichannelView,
        stringFromWithAppContext(R.string.general_action_edit_collection_name),
        drawableResId = R.drawable.ic_edit_name_24
    )

/**
 * Delete is not sent directly. The local, negative-typed action carries as its data a ready remote
 * delete request with the same id, so the handler that receives the local action decides when to
 * dispatch it.
 */
internal fun deleteCollectionAction(
    multichannelViewKey: String
): GenericAction<*> = LocalAction(
    ChannelActionId.DELETE_COLLECTION,
    RemoteAction(
        ChannelActionId.DELETE_COLLECTION,
        DeleteMultichannelRequest(multichannelViewKey),
        stringFromWithAppContext(R.string.general_action_delete),
    ),
    stringFromWithAppContext(R.string.general_action_delete),
    ActionType.NEGATIVE,
    R.layout.action_edit,
    R.drawable.ic_action_delete
)
