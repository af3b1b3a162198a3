/*
 * Builds the actions offered for one blocked user: a single confirm-unblock action as the primary
 * action and no secondary actions.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.app.R
import com.gartatro.android.app.features.actionbuilders.unblockAction
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import javax.inject.Inject

class BlockedUsersActionBuilderImpl @Inject constructor() : GenericActionsBuilder<BlockedUsersActionBuilderData>,
    BlockedUsersActionBuilder {
    /**
     * Blocked users get no secondary actions, so this returns an empty list every time.
     */
    override fun buildSecondaryActions(item: BlockedUsersActionBuilderData): List<GenericAction<*>> = emptyList()

    /**
     * Always yields exactly one LocalAction with id CONFIRM_UNBLOCK. Its param is unblockAction
     * applied to the user's key, so the action passed through confirmation targets that user. It
     * uses the red button layout and the unblock icon.
     */
    override fun buildPrimaryActions(builderData: BlockedUsersActionBuilderData): List<GenericAction<*>> =
        mutableListOf(
            LocalAction(
                actionId = ChannelActionId.CONFIRM_UNBLOCK,
                param = unblockAction(builderData.user.key),
                title = stringFromWithAppContext(R.string.general_action_unblock_channel),
                layoutResId = R.layout.channel_action_red_button,
                drawableResId = R.drawable.ic_unblock_24
            )
        )
}
