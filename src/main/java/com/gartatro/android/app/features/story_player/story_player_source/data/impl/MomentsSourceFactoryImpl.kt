/*
 * Builds MomentsSource instances and caches them, so each distinct request maps to a single source
 * for the life of this singleton. A cache miss creates a fresh state manager and a repository
 * derived from the request. One state manager is shared by the pager, the mediator wrapper and the
 * data holder, so paged results and local changes land in the same state.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataMediator
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataReducer
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_pager.DataPager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MomentsSourceFactoryImpl @Inject constructor(
    private val momentsRepositoryFactory: MomentsRepositoryFactory,
    private val momentsSourceDataReducer: MomentsSourceDataReducer,
    private val momentsSourceDataMediator: MomentsSourceDataMediator,
    private val momentsDataStateManagerFactory: MomentsDataStateManagerFactory
) : MomentsSourceFactory {

    /**
     * Keyed by request equality. Entries are never removed, so cached sources live as long as this
     * singleton.
     */
    private val sourcesMap = hashMapOf<MomentsSourceFactoryRequest, MomentsSource>()

    override fun create(request: MomentsSourceFactoryRequest): MomentsSource {

        // The elvis right side runs only when the lookup yields null, so a new state manager and
        // repository are created only on a cache miss.
        return sourcesMap[request] ?: createMomentsSource(
            momentsDataStateManagerFactory.create(),
            momentsRepositoryFactory.create(request.toMomentsRepositoryRequest())
        ).also {
            sourcesMap[request] = it
        }
    }

    private fun createMomentsSource(
        momentsDataStateManager: MomentsDataStateManager,
        momentsRepository: MomentsRepository
    ): MomentsSource {

        // The pager gets the same state manager instance that the data holder receives below,
        // which is what lets loaded pages reach dataHolder observers.
        val dataPager: DataPager = MomentsDataPagerImpl(
            momentsRepository,
            momentsDataStateManager
        )

        // The reducer is passed both directly and inside the mediator wrapper, which also holds
        // the shared state manager.
        val dataHolder: DataHolder<List<MomentItem>, MomentsDataChanged> =
            DataHolderFactory.createDataHolder(
                momentsSourceDataReducer,
                MomentsSourceDataMediatorImplWrapper(
                    momentsDataStateManager,
                    momentsSourceDataReducer,
                    momentsSourceDataMediator
                ),
                momentsDataStateManager
            )

        return MomentsSourceImpl(dataHolder, dataPager)

    }

}
