package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagItem
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter.PersonalNoFollowingHashtagItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import javax.inject.Inject

internal class PersonalFollowingHashtagsContentBuilderImpl @Inject constructor(
    private val personalFollowingHashtagsActionBuilder: PersonalFollowingHashtagsActionBuilder,
) : PersonalFollowingHashtagsContentBuilder {
    override fun createContent(data: PersonalFollowingHashtagsContentBuilder.BuilderData): List<FlexGridItem> {
        return mutableListOf<FlexGridItem>().apply {
            // Each followed hashtag becomes one item, in input order. Its new-post and new-story
            // flags come from the latest and last-viewed timestamps, and its actions are built
            // from the name alone.
            addAll(
                data.hashtagList.map { followingHashtag ->
                    HashTagItem(
                        hashtag = followingHashtag.hashtag,
                        hasNewPosts = hasNewPosts(
                            lastCreatedAt = followingHashtag.lastPostCreatedAt,
                            lastViewedAt = followingHashtag.lastViewedPostCreatedAt
                        ),
                        hasNewStories = hasNewStories(
                            lastCreatedAt = followingHashtag.lastMomentCreatedAt,
                            lastViewedAt = followingHashtag.lastViewedMomentCreatedAt
                        ),
                        actionList = personalFollowingHashtagsActionBuilder.createActionList(
                            PersonalFollowingHashtagsActionBuilder.BuilderData(
                                name = followingHashtag.hashtag,
                            )
                        )
                    )
                }
            )

            // The load-more item must come after every hashtag item. With an empty hashtag list
            // and more available, it is the only item.
            if (data.isMoreAvailable) {
                add(LoadMoreItem())
            }
        }
    }

    /**
     * Narrowing the return type to List<PersonalNoFollowingHashtagItem> is a legal override
     * because List is covariant.
     */
    override fun emptyContent(): List<PersonalNoFollowingHashtagItem> {
        return listOf(
            PersonalNoFollowingHashtagItem()
        )
    }

    /**
     * The error state returns the same single no-following item as the empty state.
     */
    override fun errorContent(): List<PersonalNoFollowingHashtagItem> {
        return listOf(
            PersonalNoFollowingHashtagItem()
        )
    }

    override fun noConnectionErrorContent(): List<FlexGridItem> {
        return listOf(
            NoConnectionItem()
        )
    }

}
