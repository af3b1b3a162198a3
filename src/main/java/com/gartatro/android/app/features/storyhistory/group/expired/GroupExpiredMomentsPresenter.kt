/*
 * Declares the actions that the group's expired-moments screen forwards to its presenter. These
 * are taps on likes, views, a moment or its options, picks from the options and complaint command
 * lists, refresh, and opening app settings. It binds to a GroupExpiredMomentsView through
 * GenericPresenter and also takes paging callbacks through DataPagerCallback, so one object
 * receives both user input and pager events.
 */
package com.gartatro.android.app.features.storyhistory.group.expired

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface GroupExpiredMomentsPresenter : GenericPresenter<GroupExpiredMomentsView>, DataPagerCallback {

    fun onLikesClick(momentId: String)

    fun onViewsClick(momentId: String)

    fun onOptionsCommand(command: Command<out GroupMomentHistoryCommandContract>)

    /**
     * Takes the whole MomentItem, while the likes, views and moment clicks pass only a momentId.
     */
    fun onMomentOptionsClick(momentItem: MomentItem)

    fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>)

    fun onRefresh()

    fun onMomentClick(momentId: String)

    fun onOpenAppSettingsClicked()
}
