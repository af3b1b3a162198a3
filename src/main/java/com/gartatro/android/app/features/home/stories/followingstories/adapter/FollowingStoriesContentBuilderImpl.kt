/*
 * Builds the ordered grid item list for the following-stories row, with the current user's entries
 * always placed before everything else. Stories are split by whether their last moment's user info
 * is flagged personal. If no personal story exists, a thumbnail built from StoryItem.empty() and
 * marked personal and viewed stands in for it. Other users' stories follow; when there are none, a
 * NoFollowingStoriesData placeholder is appended instead.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class FollowingStoriesContentBuilderImpl @Inject constructor() : FollowingStoriesContentBuilder {

    /**
     * Worked example: stories [A personal, B, C] give [thumb A, thumb B, thumb C]. Stories [B]
     * give [add thumbnail, thumb B]. An empty list gives [add thumbnail, NoFollowingStoriesData].
     * Filter keeps input order within each group.
     */
    override fun create(data: FollowingStoriesContentData): List<FlexGridItem> {
        // 1. If there are no following moments
        if (data.followingStories.isEmpty()) {
            return listOf(
                getPersonalAddToStoryThumbnail(
                    data.personalUserKey,
                    data.personalUserImages
                ),
                NoFollowingStoriesData
            )
        }

        // 2. If there are some following moments
        val results = mutableListOf<FlexGridItem>()
        val personalStories =
            data.followingStories.filter {
                // Comparing with true makes a null isPersonal count as not personal.
                it.storyThumbnailData.lastMomentUserInfo.isPersonal == true
            }
        val followingUsersStories =
            data.followingStories.filter {
                // This is the exact complement of the filter above, so every story lands in
                // exactly one of the two lists.
                it.storyThumbnailData.lastMomentUserInfo.isPersonal != true
            }

        // show the add to current user story button
        if (personalStories.isEmpty()) {
            results.add(
                getPersonalAddToStoryThumbnail(
                    data.personalUserKey,
                    data.personalUserImages
                )
            )
        } else {
            results.addAll(personalStories.map { FollowingStoryThumbnail(it) })
        }

        // show following users moments
        if (followingUsersStories.isEmpty()) {
            // The placeholder is added whenever no other user has stories, even if the current
            // user has some.
            results.add(NoFollowingStoriesData)
        } else {
            results.addAll(followingUsersStories.map { FollowingStoryThumbnail(it) })
        }

        return results
    }

    /**
     * Only the channel key, viewed flag, user images and personal flag are overridden; every other
     * field keeps whatever StoryItem.empty() sets.
     */
    private fun getPersonalAddToStoryThumbnail(
        personalUserKey: String,
        personalUserImages: List<GartatroImage>
    ) =
        FollowingStoryThumbnail(
            StoryItem.empty()
                .run {
                    copy(
                        channelKey = UserChannelKey(personalUserKey),
                        storyThumbnailData = storyThumbnailData.copy(
                            isViewed = true,
                            lastMomentUserInfo = storyThumbnailData.lastMomentUserInfo.copy(
                                userImages = personalUserImages,
                                isPersonal = true
                            )
                        )
                    )
                }
        )
}
