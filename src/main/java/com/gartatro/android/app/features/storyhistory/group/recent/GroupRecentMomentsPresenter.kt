/*
 * Declares the actions that the group's recent-moments screen forwards to its presenter. It
 * matches the expired-moments presenter method for method and adds onCreateStoryClick. Like that
 * presenter, it binds to its view through GenericPresenter and receives pager events through
 * DataPagerCallback.
 */
package com.gartatro.android.app.features.storyhistory.group.recent

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface GroupRecentMomentsPresenter : GenericPresenter<GroupRecentMomentsView>, DataPagerCallback {

    /**
     * Takes no argument, whereas the matching view call showCreateStoryScreen takes a groupKey.
     */
    fun onCreateStoryClick()

    fun onLikesClick(momentId: String)

    fun onViewsClick(momentId: String)

    fun onOptionsCommand(command: Command<out GroupMomentHistoryCommandContract>)

    fun onMomentOptionsClick(momentItem: MomentItem)

    fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>)

    fun onRefresh()

    fun onMomentClick(momentId: String)

    fun onOpenAppSettingsClicked()
}
