/*
 * Adds channel stories to the cached foreign profile data. Refresh reloads the profile first, then
 * the stories pager. Observe combines profile emissions with the latest story list and puts the
 * first story into channelStoryItem.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_source.impl.SingleDataSourceImpl
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ForeignProfileInfoDataSourceImpl @Inject constructor(
    val repository: ForeignProfileInfoDataRepository,
    private val storiesSource: StoriesSource,
) : SingleDataSourceImpl<String, ForeignProfileInfoData>(repository), ForeignProfileInfoDataSource {

    /**
     * andThen starts the stories refresh only after the profile refresh completes, and skips it if
     * that refresh fails.
     */
    override fun refresh(query: String): Completable = super.refresh(query)
        .andThen(storiesSource.dataPager.refresh())

    override fun observe(): Observable<ForeignProfileInfoData> {
        val profileInfoObservable = super.observe()
        // The empty list emitted at once lets combineLatest emit profile data before the stories
        // holder has emitted anything.
        val storiesObservable = Observable.merge(
            Observable.fromCallable { emptyList<StoryItem>() },
            storiesSource.dataHolder.observe(),
        )
        return Observable.combineLatest(profileInfoObservable, storiesObservable, ::handleData)
    }

    /**
     * An empty story list yields a null channelStoryItem.
     */
    private fun handleData(data: ForeignProfileInfoData, storyItems: List<StoryItem>): ForeignProfileInfoData =
        data.copy(channelStoryItem = storyItems.firstOrNull())
}
