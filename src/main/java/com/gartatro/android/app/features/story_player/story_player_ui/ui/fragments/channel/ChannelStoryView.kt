/*
 * Calls that a ChannelStoryPresenter makes on its fragment. They cover loading and error states,
 * the moment list and count, stepping between moments, pausing and resuming progress, and opening
 * one of four moment-info panels by story id.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.generic.GenericView

interface ChannelStoryView : GenericView {

    fun showLoadingState()

    fun hideLoadingState()

    fun showMomentsCount(size: Int)

    fun showNextMoment()

    fun showPreviousMoment()

    fun removeMomentsFromStoryPlayer()

    fun showMoments(moments: List<MomentItem>)

    fun showEmptyState()

    fun onMomentIndexPlaying(momentIndex: Int)

    fun onMomentIndexShown(momentIndex: Int)

    /**
     * In ChannelStoryFragment, onVisible binds the player view and plays, while onGone stops
     * playback and unbinds the view.
     */
    fun onVisible()

    fun onGone()

    fun pauseProgress()

    fun resumeProgress()

    fun playMoment(index: Int)

    fun resetProgressBar()

    fun hideError()

    fun showForeignMomentInfo(storyId: String)

    fun showPersonalMomentInfo(storyId: String)

    fun showForeignMomentInGroupInfo(storyId: String)

    fun showPersonalMomentInGroupInfo(storyId: String)
}
