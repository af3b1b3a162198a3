package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * This interface handles displaying FlexGridItems of type UserChannelListItem.
 */
interface PotentialGroupMembersContentManager {
    /**
     * List of potential group members that can be invited or added to the new group.
     */
    var content: List<FlexGridItem>

    /**
     * Used to maintain a hash of potential group members.
     */
    val models: HashMap<String, PotentialUserGroupMember>

    /**
     * Method that will show/hide the progress of a UserChannelListItem.
     * @param[key] of the UserChannelListItem.
     * @param[progress]  type boolean. If set to true the progress will be shown.
     */
    fun setItemProgress(key: String, progress: Boolean)

    /**
     * Updates the information on the potential user group member.
     * @param[key] of the UserChannelListItem.
     * @param[isInvited]  true if the user has already been invited.
     */
    fun updateInvitationInfo(key: String, isInvited: Boolean): UserChannelListItem?
}
