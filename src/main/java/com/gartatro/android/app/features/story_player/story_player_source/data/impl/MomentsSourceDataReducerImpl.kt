/*
 * Folds a batch of moment changes into a list of moment items, applying the changes one at a time
 * in order.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataReducer
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.extensions.removeIf
import javax.inject.Inject

class MomentsSourceDataReducerImpl @Inject constructor() : MomentsSourceDataReducer {

    /**
     * Each change sees the result of the previous one, and an empty change list returns oldState
     * itself. For example, [Like(a), Delete(a)] first marks a liked and then removes it.
     */
    override fun reduce(oldState: List<MomentItem>, changes: List<MomentsDataChanged>): List<MomentItem> {
        var state = oldState
        changes.forEach { change ->
            state = reduce(state, change)
        }
        return state
    }

    /**
     * Delete and Complaint both drop every item with the matching id, so a reported moment
     * disappears just like a deleted one. Views and likes update items by moment id through list
     * helpers. Follow changes pass the whole change object to their helpers.
     */
    private fun reduce(oldState: List<MomentItem>, change: MomentsDataChanged): List<MomentItem> {
        return when (change) {
            is MomentsDataChanged.View -> oldState.setViewed(change.momentId)
            is MomentsDataChanged.Like -> oldState.setLike(change.momentId, true)
            is MomentsDataChanged.UnLike -> oldState.setLike(change.momentId, false)
            is MomentsDataChanged.Delete -> oldState.removeIf { it.momentId == change.momentId }
            is MomentsDataChanged.Complaint -> oldState.removeIf { it.momentId == change.momentId }
            is MomentsDataChanged.Followed -> oldState.setFollowed(change)
            is MomentsDataChanged.UnFollowed -> oldState.setUnfollowed(change)
            is MomentsDataChanged.FollowRequested -> oldState.setFollowRequested(change)
        }
    }
}
