/*
 * Decorates a remote moments mediator with local state handling. Each change is first sent through
 * the wrapped mediator, then applied by the default local mediator. That local mediator is built
 * from the reducer and receives the same state manager for both of its manager arguments.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataMediator
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataReducer
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator
import io.reactivex.Completable

internal class MomentsSourceDataMediatorImplWrapper(
    momentsDataStateManager: MomentsDataStateManager,
    momentsSourceDataReducer: MomentsSourceDataReducer,
    private val momentsSourceDataMediator: MomentsSourceDataMediator
) : DefaultLocalDataMediator<List<MomentItem>, MomentsDataChanged>(
    momentsSourceDataReducer,
    momentsDataStateManager,
    momentsDataStateManager
),
    MomentsSourceDataMediator {

    /**
     * andThen subscribes to the local push only after the remote call completes. If the remote
     * call fails, the local state is never changed.
     */
    override fun push(change: MomentsDataChanged): Completable {
        return momentsSourceDataMediator.push(change)
            .andThen(super.push(change))
    }
}
