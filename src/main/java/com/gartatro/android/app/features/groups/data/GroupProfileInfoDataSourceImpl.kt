/*
 * Extends the generic single data source so each emitted group profile carries the group's current
 * first story. It merges the stories source into the observed stream. Refresh runs in order: the
 * profile first, then the stories pager.
 */
package com.gartatro.android.app.features.groups.data

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_source.impl.SingleDataSourceImpl
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class GroupProfileInfoDataSourceImpl @Inject constructor(
    repository: GroupProfileInfoDataRepository,
    private val storiesSource: StoriesSource,
) : SingleDataSourceImpl<String, GroupProfileInfoData>(repository),
    GroupProfileInfoDataSource {
    /**
     * combineLatest emits only after both streams have emitted once. After that, a new profile or
     * a new story list re-derives the result.
     */
    override fun observe(): Observable<GroupProfileInfoData> {
        return Observable.combineLatest(
            super.observe(),
            storiesSource.dataHolder.observe(),
            ::handleData
        )
    }

    /**
     * andThen starts the stories refresh only after the profile refresh completes, and skips it if
     * that refresh fails.
     */
    override fun refresh(query: String): Completable {
        return super.refresh(query)
            .andThen(storiesSource.dataPager.refresh())
    }

    /**
     * An empty story list yields a null channelStoryItem.
     */
    private fun handleData(
        groupProfileInfo: GroupProfileInfoData,
        storyItems: List<StoryItem>,
    ): GroupProfileInfoData =
        groupProfileInfo.copy(channelStoryItem = storyItems.firstOrNull())

    /**
     * The commit lands in the shared stories holder, whose emission flows back through observe.
     */
    override fun commitStoryDataChange(storyDataChange: StoriesDataChange) {
        this.storiesSource.dataHolder.commit(storyDataChange)
    }
}
