/*
 * Applies one story change to the current story list and returns a new list. Only stories whose
 * storyId matches the change are rebuilt, through copies. All other stories pass through as the
 * same objects.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailUserInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import java.util.Date

internal class StoriesDataReducer :
  AbstractDataReducer<List<StoryItem>, StoriesDataChange>(),
  DataReducer<List<StoryItem>, StoriesDataChange> {

  /**
   * Every item whose storyId equals change.storyId is updated, so duplicate ids are all changed.
   * If nothing matches, the result is an equal list, and an empty list stays empty. Example: [A,
   * B] with Viewed(B) gives [A, B'], where only B' has isViewed set.
   */
  override fun reduce(oldState: List<StoryItem>, change: StoriesDataChange): List<StoryItem> {
    return oldState.map { storyItem ->
      val storyId = change.storyId
      val isSameStory = storyItem.storyId == storyId
      when (isSameStory) {
        // This when is used as a value, so it must cover every change subtype; a new
        // StoriesDataChange subtype needs its own branch here.
        true -> when (change) {
          is StoriesDataChange.Viewed -> {
            val newStoryThumbnailData =
              storyItem.storyThumbnailData.copy(
                isViewed = true
              )
            val newStoryItem =
              storyItem.copy(
                storyThumbnailData = newStoryThumbnailData
              )

            newStoryItem
          }
          is StoriesDataChange.MomentViewed -> {
            val momentViewedChange = change as StoriesDataChange.MomentViewed
            val nextMomentId: String = momentViewedChange.nextMomentId
            val nextMomentGartatroImage: GartatroImage = momentViewedChange.nextMomentGartatroImage
            val nextMomentCreatedAt: Date? = momentViewedChange.nextMomentCreatedAt
            // The just-viewed moment's creation time becomes lastViewedMomentCreatedAt below,
            // while the lastMoment fields move on to the next moment.
            val currentMomentCreatedAt: Date? = momentViewedChange.currentMomentCreatedAt
            // Username and avatars come from the next moment, while the favorite and personal
            // flags are kept from the story's previous user info.
            val momentThumbnailUserInfoData =
              MomentThumbnailUserInfoData(
                username = momentViewedChange.nextMomentUsername,
                userImages = momentViewedChange.nextMomentUserAvatars,
                isFavorite = storyItem.storyThumbnailData.lastMomentUserInfo.isFavorite,
                isPersonal = storyItem.storyThumbnailData.lastMomentUserInfo.isPersonal
              )
            // The viewed flag is left as it was
            val newStoryThumbnailData =
              storyItem.storyThumbnailData.copy(
                lastMomentKey = nextMomentId,
                lastMomentImageEntity = nextMomentGartatroImage,
                lastMomentCreatedAt = nextMomentCreatedAt,
                lastViewedMomentCreatedAt = currentMomentCreatedAt,
                lastMomentUserInfo = momentThumbnailUserInfoData
              )
            val newStoryItem =
              storyItem.copy(
                storyThumbnailData = newStoryThumbnailData
              )

            newStoryItem
          }
        }
        false ->
          storyItem
      }
    }
  }
}
