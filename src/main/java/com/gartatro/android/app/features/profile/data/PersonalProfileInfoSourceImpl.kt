/*
 * Wraps the profile info repository in a generic single-value source and attaches the user's first
 * story to each emitted profile. Refreshing reloads the profile first, then the stories pager.
 */
package com.gartatro.android.app.features.profile.data

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_source.impl.SingleDataSourceImpl
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class PersonalProfileInfoSourceImpl @Inject constructor(
    personalProfileInfoRepository: PersonalProfileInfoRepository,
    private val storiesSource: StoriesSource,
) : SingleDataSourceImpl<Unit, PersonalProfileInfo>(
    singleDataRepository = personalProfileInfoRepository,
),
    PersonalProfileInfoSource {
    /**
     * The stories refresh starts only after the profile refresh completes, so an error in the
     * profile refresh skips it.
     */
    override fun refresh(query: Unit): Completable =
        super.refresh(query)
            .andThen(storiesSource.dataPager.refresh())

    override fun observe(): Observable<PersonalProfileInfo> {
        // Nothing is emitted until both streams have produced a value. After that, each new
        // profile or story list re-emits the merged result.
        return Observable.combineLatest(
            super.observe(),
            storiesSource.dataHolder.observe(),
            { personalProfileInfo: PersonalProfileInfo, personalStoryItems: List<StoryItem> -> handleData(personalProfileInfo, personalStoryItems) }
        )
    }

    /**
     * An empty story list leaves channelStoryItem null.
     */
    private fun handleData(
        data: PersonalProfileInfo,
        storyItems: List<StoryItem>,
    ) = data.copy(channelStoryItem = storyItems.firstOrNull())
}
