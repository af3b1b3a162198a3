/*
 * Declares the story player's domain operations: obtaining stories and moments sources, tracking
 * the current moment per story id, and broadcasting deleted moment ids.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.domain

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.Optional

import io.reactivex.Observable

interface StoryPlayerUiInteractor {

    fun getStoriesSource(request: StoriesRequest): StoriesSource

    fun getMomentsSource(storyItem: StoryItem): MomentsSource

    /**
     * In StoryPlayerUiInteractorImpl this works only for a storyId already passed through
     * getMomentsSource(StoryItem). Otherwise it throws.
     */
    fun getMomentsSource(storyId: String): MomentsSource

    fun setCurrentMoment(currentMoment: Optional<MomentItem>, storyId: String)

    fun observeCurrentMoment(storyId: String): Observable<Optional<MomentItem>>

    fun onMomentDeleted(momentId: String)

    /**
     * In the shown implementation, subscribers receive only the ids reported after they subscribe.
     */
    fun observeMomentDeleted(): Observable<String>

}
