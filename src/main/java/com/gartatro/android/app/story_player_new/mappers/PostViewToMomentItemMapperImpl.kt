/*
 * Converts post views from three API shapes (PostView, PostViewV2 and PostViewV2PostLikedBy) into
 * MomentItem values for the story player. Each public map overload runs the same pipeline.
 * getMomentMedias picks the first media's type and builds playable media, and
 * getMomentMediaPreviews collects IMAGE-tagged files as previews. getMomentAdditionalData then
 * gathers the place, counters, owner and group details. The legacy PostView goes through Media and
 * its mediaData subtypes, while both V2 shapes share the MediaViewV1 helpers; the injected
 * UserInfoSharedPreferences is the only shared state, read once per post.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.MediaFileTag
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.MediaViewV1
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupViewV2
import com.gartatro.android.app.common_models.fromLegacy
import com.gartatro.android.app.common_models.posts.ImageMediaData
import com.gartatro.android.app.common_models.posts.Media
import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.app.common_models.posts.MediaDataPreview
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.PostViewV2
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.posts.UploadedVideoData
import com.gartatro.android.app.common_models.posts.group
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentAdditionalData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentGroupInfo
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentLocation
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMediaType
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentUserInfo
import com.gartatro.android.utils.toGartatroPostMedia
import com.gartatro.video_player.impl.data.MediaEntity
import javax.inject.Inject

/**
 * Turns the three post view shapes into the player's MomentItem. Only the first media of a post is
 * used, and "isPersonal" compares the post owner's key with the key in UserInfoSharedPreferences.
 */
class PostViewToMomentItemMapperImpl @Inject constructor(
  private val userInfoSharedPreferences: UserInfoSharedPreferences
) : PostViewToMomentItemMapper {

  /**
   * Returns null only when the first media's type is neither video nor image, or, for this legacy
   * shape, when an image media lacks ImageMediaData. A video without a VIDEO-tagged file still
   * yields an item, with an empty medias list. The post needs at least one media, because first()
   * throws NoSuchElementException on an empty list.
   */
  override fun map(postView: PostView): MomentItem? {
    val medias = getMomentMedias(postView) ?: return null
    val mediaPreviews = getMomentMediaPreviews(postView)
    // mediaPreview takes the last IMAGE-tagged preview file, so this relies on at least one such
    // file, since last() throws on an empty list. Example: previews [thumb, poster] give
    // mediaPreview = poster.
    return MomentItem(
      momentId = postView.momentId(),
      channelKey = postView.channelKey(),
      medias = medias,
      mediaPreview = mediaPreviews.last(),
      mediaPreviews = mediaPreviews,
      momentAdditionalData = getMomentAdditionalData(postView)
    )
  }

  /**
   * Same steps as the legacy overload, but the media type is read from mediaViewData.mediaType and
   * URLs are built from mediaViewData.location.
   */
  override fun map(postView: PostViewV2): MomentItem? {
    val medias = getMomentMedias(postView) ?: return null
    val mediaPreviews = getMomentMediaPreviews(postView)
    return MomentItem(
      momentId = postView.momentId(),
      channelKey = postView.channelKey(),
      medias = medias,
      mediaPreview = mediaPreviews.last(),
      mediaPreviews = mediaPreviews,
      momentAdditionalData = getMomentAdditionalData(postView)
    )
  }

  /**
   * Identical to the PostViewV2 overload apart from the input type; the two differ only in how
   * isLiked is read in getMomentAdditionalData.
   */
  override fun map(postView: PostViewV2PostLikedBy): MomentItem? {
    val medias = getMomentMedias(postView) ?: return null
    val mediaPreviews = getMomentMediaPreviews(postView)
    return MomentItem(
      momentId = postView.momentId(),
      channelKey = postView.channelKey(),
      medias = medias,
      mediaPreview = mediaPreviews.last(),
      mediaPreviews = mediaPreviews,
      momentAdditionalData = getMomentAdditionalData(postView)
    )
  }

  /**
   * Legacy profile images go through fromLegacy() before toGartatroImages(); the V2 overloads
   * convert them directly.
   */
  private fun getMomentAdditionalData(postView: PostView): MomentAdditionalData {
    // A place with a null name keeps its location with an empty name string, while a null place
    // gives a null location. userAvatars stays null when the owner has no profileImage.
    return MomentAdditionalData(
      location = postView.place?.let { MomentLocation(coordinates = it.coordinates, name = it.name ?: "") },
      date = postView.createdAt(),
      likeCount = postView.counters.likes,
      viewCount = postView.counters.views,
      addedByUserInfo = MomentUserInfo(
        userKey = postView.getOwnerId(),
        userName = postView.getOwnerUserName(),
        isFollowingUser = postView.owner().isFollowing,
        isFollowingRequested = postView.owner().isRequested,
        isFavorite = postView.owner().isFavorite,
        userAvatars = postView.owner().profileImage?.fromLegacy()?.toGartatroImages(),
        isPersonal = postView.owner().key == userInfoSharedPreferences.userKey,
        isPrivate = postView.owner().isPrivate
      ),
      momentGroupInfo = postView.group()?.toMomentGroupInfo(),
      isLiked = postView.isLiked,
      isViewed = postView.isViewed()
    )
  }

  /**
   * Differs from the legacy overload in two reads: profile images convert without fromLegacy(),
   * and isLiked is a function call rather than a property.
   */
  private fun getMomentAdditionalData(postView: PostViewV2): MomentAdditionalData {
    return MomentAdditionalData(
      location = postView.place?.let { MomentLocation(coordinates = it.coordinates, name = it.name ?: "") },
      date = postView.createdAt(),
      likeCount = postView.counters.likes,
      viewCount = postView.counters.views,
      addedByUserInfo = MomentUserInfo(
        userKey = postView.getOwnerId(),
        userName = postView.getOwnerUserName(),
        isFollowingUser = postView.owner().isFollowing,
        isFollowingRequested = postView.owner().isRequested,
        isFavorite = postView.owner().isFavorite,
        userAvatars = postView.owner().profileImage?.toGartatroImages(),
        isPersonal = postView.owner().key == userInfoSharedPreferences.userKey,
        isPrivate = postView.owner().isPrivate
      ),
      momentGroupInfo = postView.group()?.toMomentGroupInfo(),
      isLiked = postView.isLiked(),
      isViewed = postView.isViewed()
    )
  }

  /**
   * Reads isLiked as a property, like the legacy overload, while avatars convert directly as in
   * the PostViewV2 overload.
   */
  private fun getMomentAdditionalData(postView: PostViewV2PostLikedBy): MomentAdditionalData {
    return MomentAdditionalData(
      location = postView.place?.let { MomentLocation(coordinates = it.coordinates, name = it.name ?: "") },
      date = postView.createdAt(),
      likeCount = postView.counters.likes,
      viewCount = postView.counters.views,
      addedByUserInfo = MomentUserInfo(
        userKey = postView.getOwnerId(),
        userName = postView.getOwnerUserName(),
        isFollowingUser = postView.owner().isFollowing,
        isFollowingRequested = postView.owner().isRequested,
        isFavorite = postView.owner().isFavorite,
        userAvatars = postView.owner().profileImage?.toGartatroImages(),
        isPersonal = postView.owner().key == userInfoSharedPreferences.userKey,
        isPrivate = postView.owner().isPrivate
      ),
      momentGroupInfo = postView.group()?.toMomentGroupInfo(),
      isLiked = postView.isLiked,
      isViewed = postView.isViewed()
    )
  }

  /**
   * Admins, owners and followers all count as following, so isFollowingGroup can be true when
   * amIMember() is false.
   */
  private fun UserGroupView.toMomentGroupInfo(): MomentGroupInfo {
    return MomentGroupInfo(
      groupKey = key,
      groupName = this.name,
      isFollowingGroup = amIMember() || amIAdmin() || amIOwner() || relation.type == UserGroupView.Relation.Type.FOLLOWER,
      amIAdmin = amIAdmin(),
      isFavorite = isFavorite,
      groupAvatarUrl = imageUrl,
      isPrivate = isPrivate
    )
  }

  /**
   * Same following rule as the UserGroupView overload. isFavorite is compared with true, so a null
   * value counts as not favorite.
   */
  private fun UserGroupViewV2.toMomentGroupInfo(): MomentGroupInfo {
    return MomentGroupInfo(
      groupKey = key,
      groupName = this.name,
      isFollowingGroup = amIMember() || amIAdmin() || amIOwner() || relation.type == UserGroupViewV2.Relation.Type.FOLLOWER,
      amIAdmin = amIAdmin(),
      isFavorite = isFavorite == true,
      groupAvatarUrl = imageUrl,
      isPrivate = isPrivate
    )
  }

  private fun getMomentMedias(postView: PostView): List<MomentMedia>? {
    // Only the first media decides the type and is converted; any other type returns null, which
    // makes map return null.
    return when (postView.media.first().mediaData.type) {
      MediaData.Type.UPLOADED_VIDEO -> getVideoMedia(postView.media.first())
      MediaData.Type.IMAGE -> getImageMedia(postView.media.first())
      else -> null
    }
  }

  /**
   * Dispatches on MediaTypeV1; any value other than VIDEO or IMAGE returns null, so map yields no
   * item for the post.
   */
  private fun getMomentMedias(postView: PostViewV2): List<MomentMedia>? {
    return when (postView.media.first().mediaViewData.mediaType) {
      MediaTypeV1.VIDEO -> getVideoMedia(postView.media.first())
      MediaTypeV1.IMAGE -> getImageMedia(postView.media.first())
      else -> null
    }
  }

  /**
   * Same dispatch as the PostViewV2 overload.
   */
  private fun getMomentMedias(postView: PostViewV2PostLikedBy): List<MomentMedia>? {
    return when (postView.media.first().mediaViewData.mediaType) {
      MediaTypeV1.VIDEO -> getVideoMedia(postView.media.first())
      MediaTypeV1.IMAGE -> getImageMedia(postView.media.first())
      else -> null
    }
  }

  // Files without a duration fall back to 5 seconds
  private fun getVideoMedia(media: Media): List<MomentMedia> = (media.mediaData as? UploadedVideoData)
    ?.files
    ?.firstOrNull { file -> file.tags?.any { tag -> tag == MediaFileTag.VIDEO.tagName } ?: false }
    ?.let { mediaFile ->
      listOf(
        MomentMedia(
          url = "${(media.mediaData as UploadedVideoData).pathPrefix}/${mediaFile.name}",
          momentMediaType = MomentMediaType.VIDEO,
          dimensions = mediaFile.dimensions.mapDimensions(),
          durationInMillis = mediaFile.durationInMillis ?: 5_000L
        )
      )
    } ?: emptyList()

  /**
   * Repeats the caller's VIDEO check, so a non-video media gives an empty list. It picks the first
   * file whose tags include the VIDEO tag name, and a file with null tags never matches. Example:
   * location "media/42" and file name "clip.mp4" give url "media/42/clip.mp4", and a file without
   * dimensions gets 0 x 0.
   */
  private fun getVideoMedia(media: MediaViewV1): List<MomentMedia> =
    if (media.mediaViewData.mediaType == MediaTypeV1.VIDEO) {
      media.mediaViewData.files
        .firstOrNull { file -> file.tags?.any { tag -> tag == MediaFileTag.VIDEO.tagName } ?: false }
        ?.let { mediaFile ->
          listOf(
            MomentMedia(
              url = "${media.mediaViewData.location}/${mediaFile.name}",
              momentMediaType = MomentMediaType.VIDEO,
              dimensions = mediaFile.dimensions.mapDimensions(),
              durationInMillis = mediaFile.durationInMillis ?: 5_000L
            )
          )
        } ?: emptyList()
    } else {
      listOf()
    }

  /**
   * Returns null when mediaData is not ImageMediaData, and that null reaches map through
   * getMomentMedias. Unlike the video path, every file is mapped without a tag filter, so one
   * image media can yield several MomentMedia entries. Each URL comes from toGartatroPostMedia
   * with pathPrefix as its prefix.
   */
  private fun getImageMedia(media: Media): List<MomentMedia>? =
    (media.mediaData as? ImageMediaData)
      ?.files
      ?.map { imageMediaFile -> imageMediaFile.toGartatroPostMedia(fileUrlPrefix = (media.mediaData as ImageMediaData).pathPrefix) }
      ?.map { gartatroPostMedia ->
        MomentMedia(
          url = gartatroPostMedia.media.url,
          momentMediaType = MomentMediaType.IMAGE,
          dimensions = gartatroPostMedia.media.dimensions.mapDimensions()
        )
      }

  /**
   * Never returns null; an empty files list gives an empty medias list. All files are kept
   * regardless of tags, and location serves as the URL prefix.
   */
  private fun getImageMedia(media: MediaViewV1): List<MomentMedia> {
    return media.mediaViewData.files
      .map { imageMediaFile -> imageMediaFile.toGartatroPostMedia(fileUrlPrefix = media.mediaViewData.location) }
      .map { gartatroPostMedia ->
        MomentMedia(
          url = gartatroPostMedia.media.url,
          momentMediaType = MomentMediaType.IMAGE,
          dimensions = gartatroPostMedia.media.dimensions.mapDimensions()
        )
      }
  }

  /**
   * Previews come only from mediaData that implements MediaDataPreview; any other subtype gives an
   * empty list. A file is kept when one of its tags equals the IMAGE tag name. The original order
   * is kept, and it decides which file map takes as mediaPreview.
   */
  private fun getMomentMediaPreviews(postView: PostView): List<MomentMedia> = (postView.media.first().mediaData as? MediaDataPreview)
    ?.files
    ?.filter { mediaFile -> mediaFile.tags?.any { tag -> tag == MediaFileTag.IMAGE.tagName } ?: false }
    ?.map { imageMediaFile -> imageMediaFile.toGartatroPostMedia(fileUrlPrefix = (postView.media.first().mediaData as MediaDataPreview).pathPrefix) }
    ?.map { gartatroPostMedia ->
      MomentMedia(
        url = gartatroPostMedia.media.url,
        momentMediaType = MomentMediaType.IMAGE,
        dimensions = gartatroPostMedia.media.dimensions.mapDimensions()
      )
    }
    ?: emptyList()

  /**
   * Filters the first media's files by the IMAGE tag in their original order, dropping files with
   * null tags. An empty result makes map's last() call throw.
   */
  private fun getMomentMediaPreviews(postView: PostViewV2): List<MomentMedia> = postView.media.first().mediaViewData.files
    .filter { mediaFile -> mediaFile.tags?.any { tag -> tag == MediaFileTag.IMAGE.tagName } ?: false }
    .map { imageMediaFile -> imageMediaFile.toGartatroPostMedia(fileUrlPrefix = postView.media.first().mediaViewData.location) }
    .map { gartatroPostMedia ->
      MomentMedia(
        url = gartatroPostMedia.media.url,
        momentMediaType = MomentMediaType.IMAGE,
        dimensions = gartatroPostMedia.media.dimensions.mapDimensions()
      )
    }

  /**
   * Same filter and mapping as the PostViewV2 overload.
   */
  private fun getMomentMediaPreviews(postView: PostViewV2PostLikedBy): List<MomentMedia> = postView.media.first().mediaViewData.files
    .filter { mediaFile -> mediaFile.tags?.any { tag -> tag == MediaFileTag.IMAGE.tagName } ?: false }
    .map { imageMediaFile -> imageMediaFile.toGartatroPostMedia(fileUrlPrefix = postView.media.first().mediaViewData.location) }
    .map { gartatroPostMedia ->
      MomentMedia(
        url = gartatroPostMedia.media.url,
        momentMediaType = MomentMediaType.IMAGE,
        dimensions = gartatroPostMedia.media.dimensions.mapDimensions()
      )
    }

  /**
   * A null receiver maps to 0 x 0, so MediaEntity.Dimensions always gets numbers even when the
   * source file has no dimensions.
   */
  private fun GartatroImage.Dimensions?.mapDimensions(): MediaEntity.Dimensions {
    return MediaEntity.Dimensions(
      width = this?.width ?: 0,
      height = this?.height ?: 0
    )
  }

  /**
   * Same 0 x 0 fallback as the GartatroImage.Dimensions overload, for the common Dimensions type.
   */
  private fun Dimensions?.mapDimensions(): MediaEntity.Dimensions {
    return MediaEntity.Dimensions(
      width = this?.width ?: 0,
      height = this?.height ?: 0
    )
  }
}
