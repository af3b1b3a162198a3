/*
 * Lists the calls the expired-moments screen makes: attach and detach from GenericPresenter, page
 * requests from DataPagerCallback via the scroll listener, and user actions. Moment clicks pass
 * only an id, while the options action passes the whole MomentItem and returns through a chosen
 * Command.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface PersonalExpiredMomentsPresenter : GenericPresenter<PersonalExpiredMomentsView>,
    DataPagerCallback {
    fun onRefresh()

    fun onMomentClick(momentId: String)

    fun onViewsClick(momentId: String)

    fun onLikesClick(momentId: String)

    fun onMomentOptionsClick(momentItem: MomentItem)

    fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>)

    fun onOpenAppSettingsClicked()
}
