/*
 * Helpers over post views that pick what to show and scan media lists. Most accessors prefer the
 * shared post and fall back to the original, so a reshare shows the sharer's key, owner and group.
 * Media helpers walk the media list in order and take the first entry of a given kind. isTheSame
 * compares identity keys plus viewer state, counters and access flags.
 */
package com.gartatro.android.app.common_models.posts

import com.gartatro.android.app.common_models.LegacyProfileImage
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupViewV2

fun PostView.postViewInfo(): PostViewInfo = sharedPost ?: originalPost
fun PostView.key(): String = sharedPost?.key ?: originalPost.key
fun PostViewV2.key(): String = sharedPost?.key ?: originalPost.key
fun PostViewV2PostLikedBy.key(): String = sharedPost?.key ?: originalPost.key
fun PostView.owner(): UserView = sharedPost?.owner ?: originalPost.owner
fun PostViewV2.owner(): UserViewV2 = sharedPost?.owner ?: originalPost.owner
fun PostViewV2PostLikedBy.owner(): UserViewV2 = sharedPost?.owner ?: originalPost.owner
/**
 * Falls back to the original caption also when a shared post exists but its caption is null, not
 * only when nothing is shared.
 */
fun PostView.caption(): String? = sharedPost?.caption ?: originalPost.caption
fun PostView.profileImage(): LegacyProfileImage? = owner().profileImage
fun PostView.group(): UserGroupView? = sharedPost?.group ?: originalPost.group
fun PostViewV2.group(): UserGroupViewV2? = sharedPost?.group ?: originalPost.group
fun PostViewV2PostLikedBy.group(): UserGroupViewV2? = sharedPost?.group ?: originalPost.group
fun PostView.fullImageUrl(): String? = mediaDataPreview()?.full?.url
/**
 * Skips earlier entries whose data lacks previews and returns the first that has them; empty media
 * gives null.
 */
fun PostView.mediaDataPreview(): MediaDataPreview? = media.map { it.mediaData }.firstOrNull { it is MediaDataPreview } as? MediaDataPreview
fun PostView.uploadedVideo(): UploadedVideoData? = media.map { it.mediaData }.firstOrNull {it.type == MediaData.Type.UPLOADED_VIDEO } as? UploadedVideoData
/**
 * Takes the first video item's first file; null when there is no video or it has no files.
 */
fun PostViewV2PostLikedBy.videoDuration(): Long? = media.map { it.mediaViewData }.firstOrNull { it.mediaType == MediaTypeV1.VIDEO }?.files?.getOrNull(0)?.durationInMillis
fun PostView.mediaType(): MediaData.Type? = media.map { it.mediaData }.firstOrNull()?.type
fun PostView.fullVideoUrl(): String? = uploadedVideo()?.url
/**
 * Keeps only images and uploaded videos, so embedded videos are dropped.
 */
fun PostView.mediaList(): List<Media> = media.filter { it.mediaData is ImageMediaData || it.mediaData is UploadedVideoData }
fun PostView.videoList(): List<UploadedVideoData> = media.filter { it.mediaData is UploadedVideoData }.map { it.mediaData as UploadedVideoData }
/**
 * Equal keys are not enough: a changed counter, viewer state, disabled flag or sharing access
 * makes views differ, and null never matches.
 */
fun PostView.isTheSame(other: PostView?): Boolean = other != null
        && originalPost.key == other.originalPost.key
        && sharedPost?.key == other.sharedPost?.key
        && viewer == other.viewer
        && counters == other.counters
        && isCommentsDisabled == other.isCommentsDisabled
        && isSendingDisabled == other.isSendingDisabled
        && isPlaceDisabled == other.isPlaceDisabled
        && sharingAccess == other.sharingAccess

/**
 * Returns true if the first media item is a gif image
 */
fun PostView.isFirstMediaGif() = (media.firstOrNull()?.mediaData as? ImageMediaData)?.isGif == true
