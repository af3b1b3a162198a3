/*
 * Adapts the callback-style MomentsSourceFactory to coroutine-based sources. Each create call
 * wraps one underlying MomentsSource in an anonymous object. The object's dataHolder and dataPager
 * getters run toCoroutines on every read rather than once.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.coroutines_wrapper.toCoroutines
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MomentsSourceFactoryCoroutinesImpl @Inject constructor(
    private val momentsSourceFactory: MomentsSourceFactory
) : MomentsSourceFactoryCoroutines {

    override fun create(request: MomentsSourceFactoryRequest): MomentsSourceCoroutines {

        return object : MomentsSourceCoroutines {

            /**
             * Resolved once, when the wrapper is built, so both getters convert the same
             * underlying source.
             */
            private val momentsSource: MomentsSource = momentsSourceFactory.create(request)

            /**
             * A getter rather than a stored value, so each access performs a fresh toCoroutines
             * conversion.
             */
            override val dataHolder: DataHolderCoroutines<List<MomentItem>, MomentsDataChanged>
                get() = momentsSource.dataHolder.toCoroutines()

            override val dataPager: DataPagerCoroutines
                get() = momentsSource.dataPager.toCoroutines()

        }

    }

}
