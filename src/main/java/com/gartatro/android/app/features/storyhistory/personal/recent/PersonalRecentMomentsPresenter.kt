/*
 * Defines what the recent-moments screen can ask of its presenter: refresh, clicks on moments and
 * their views, likes and options, chosen option commands, and the settings prompt. As a
 * DataPagerCallback, it can also be driven by the list's scroll listener. Attaching and detaching
 * the view come from GenericPresenter.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface PersonalRecentMomentsPresenter :
    GenericPresenter<PersonalRecentMomentsView>, DataPagerCallback {
    fun onRefresh()
    fun onCreateStoryClick()
    fun onMomentClick(momentId: String)
    fun onViewsClick(momentId: String)
    fun onLikesClick(momentId: String)
    /**
     * Receives the whole moment item rather than an id, so the option commands can be built from
     * the item's data.
     */
    fun onMomentOptionsClick(momentItem: MomentItem)
    fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>)
    fun onOpenAppSettingsClicked()
}
