/*
 * Presenter contract for the group editor screen. The view pushes each field edit through a
 * setter, loads a group by key, saves with updateGroup, and routes menu picks through onCommand.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface EditGroupPresenter : GenericPresenter<EditGroupView> {
    fun getGroupImage(): Uri?

    fun setGroupImage(groupImageUri: Uri?)

    fun loadGroupData(groupKey: String)

    fun updateGroup()

    fun onWhoCanInviteClicked()

    /**
     * The out projection accepts commands typed with any contract subtype, matching the lists the
     * commands builder produces.
     */
    fun onCommand(command: Command<out EditGroupCommandContract>)

    fun onAvatarClicked()

    fun onCancelEditRequested()

    fun onDeleteGroupRequested()

    fun onCancelEditConfirmed()

    fun onDeleteAvatarConfirmed()

    fun onDeleteGroupConfirmed()

    fun setGroupName(groupName: String?)

    fun setGroupLocation(groupLocation: String?)

    fun setGroupWebsite(groupWebsite: String?)

    fun setGroupDescription(groupDescription: String?)

    fun setGroupFavorite(isFavorite: Boolean)
}
