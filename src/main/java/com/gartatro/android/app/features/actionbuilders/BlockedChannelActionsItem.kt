/*
 * Parcelable channel data for the blocked-channel actions builder. Because it implements
 * ChannelInfoFacade, it can also be handed on as channelInfo inside the bottom-sheet payload.
 */
package com.gartatro.android.app.features.actionbuilders

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, so each one must
 * itself be parcelable.
 */
@Parcelize
data class BlockedChannelActionsItem(
    override val channelKey: ChannelKey,
    override val description: String?,
    override val imageUrl: String?,
    override val isPrivate: Boolean,
    override val name: CharSequence,
    override val isFavorite: Boolean?,
    override val isOnline: Boolean?
) : ChannelInfoFacade, Parcelable
