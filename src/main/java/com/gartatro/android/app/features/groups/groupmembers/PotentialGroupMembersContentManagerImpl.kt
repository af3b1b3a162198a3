/*
 * Keeps the grid's FlexGridItem list together with a map from key to PotentialUserGroupMember, and
 * rebuilds single UserChannelListItem entries by key. Each update finds the first
 * UserChannelListItem whose channelKey value matches, copies it with changed fields, and swaps it
 * in through substitute, so content gets a new list assigned. updateInvitationInfo also needs
 * models to hold the key, so models and content must be filled first.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.flexgrid.FlexGridItem

import javax.inject.Inject

class PotentialGroupMembersContentManagerImpl @Inject constructor(
        private val actionBuilder: PotentialGroupMembersActionBuilder
) : PotentialGroupMembersContentManager {
    override val models = hashMapOf<String, PotentialUserGroupMember>()
    override var content: List<FlexGridItem> = arrayListOf()

    override fun setItemProgress(key: String, progress: Boolean) {
        // A key with no matching item makes this a silent no-op.
        val oldItem = content.firstOrNull { it is UserChannelListItem &&
                it.channelKey.value == key } ?: return
        val newItem = (oldItem as UserChannelListItem).copy(isProgressVisible = progress)
        content = content.substitute(oldItem, newItem)
    }

    override fun updateInvitationInfo(key: String, isInvited: Boolean): UserChannelListItem? {
        val oldItem = content.firstOrNull { it is UserChannelListItem &&
                it.channelKey.value == key } ?: return null
        // With no model for the key, this returns null and leaves content untouched, even when a
        // matching item exists.
        val model = models[key]?.copy(invited = isInvited) ?: return null
        val newItem = (oldItem as UserChannelListItem).copy(
                actions = actionBuilder.buildPrimaryActions(model))
        content = content.substitute(oldItem, newItem)

        return newItem
    }
}
