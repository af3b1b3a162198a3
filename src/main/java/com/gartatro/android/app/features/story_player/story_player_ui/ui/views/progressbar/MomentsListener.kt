/*
 * Story progress events. Every method has an empty default body, so an implementer overrides only
 * the events it needs.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar

interface MomentsListener {
    fun onProgressStarted(){}
    fun onProgressCompleteStory(){}
    fun onProgressPreviousMoment(){}
    fun onProgressNextMoment(){}
    fun onProgressResumeMoment(){}
    fun onProgressPauseMoment(){}
}
