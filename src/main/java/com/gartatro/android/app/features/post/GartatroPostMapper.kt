/*
 * Converts the three API post shapes (PostView, PostViewV2PostLikedBy and PostViewV2) into the
 * app's GartatroPost, and turns a GartatroPost into a carousel item. Each post mapper reads
 * author, group, caption and timestamp from originalPost. getShareData adds the sharedPost layer,
 * findPreview picks the cover image, and toGartatroPostMedia converts each media item. Media
 * helpers turn each PostMediaFile into an ImageModel or VideoModel by joining a path prefix and
 * the file name. The user, group, follow-status and sharing-access helpers come in parallel
 * versions, one per API type. No state is shared: every function builds its result only from its
 * receiver.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.MediaViewData
import com.gartatro.android.app.common_models.MediaViewV1
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupViewV2
import com.gartatro.android.app.common_models.posts.EmbeddedAudioData
import com.gartatro.android.app.common_models.posts.EmbeddedVideoData
import com.gartatro.android.app.common_models.posts.ImageMediaData
import com.gartatro.android.app.common_models.posts.Media
import com.gartatro.android.app.common_models.posts.MediaDataPreview
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostMediaFile
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.PostViewV2
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.posts.UploadedAudioData
import com.gartatro.android.app.common_models.posts.UploadedVideoData
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostGroup
import com.gartatro.android.app.features.post.model.GartatroPostLocation
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostShare
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.utils.MediaModelUtils

/**
 * Minimum size passed to MediaModelUtils.findMinimumFitImage, both when choosing a video's preview
 * image and when choosing the carousel's imagePreview.
 */
private const val DEFAULT_POST_THUMBNAIL_MIN_SIZE = 300

/**
 * Example: sharedPost.key "s1" over originalPost.key "o1" gives postKey "s1" and originalPostKey
 * "o1"; with no sharedPost, both are "o1". Owner, group, caption and timestamp always come from
 * originalPost, while the sharedPost's owner and caption go into shareData.
 */
fun PostView.toGartatroPost(): GartatroPost {
    // A null isCommentsDisabled counts as commenting enabled. Audio items map to null and are
    // dropped by mapNotNull, so medias can be shorter than media.
    return GartatroPost(
        postKey = sharedPost?.key ?: originalPost.key,
        originalPostKey = originalPost.key,
        shareData = getShareData(),
        preview = findPreview(),
        medias = media.mapNotNull { it.toGartatroPostMedia() },
        likeCount = counters.likes,
        shareCount = counters.shares,
        commentCount = counters.comments,
        likedByAvatarsUrls = likedBy?.map { it.profileImage?.imageUrl.orEmpty() }.orEmpty(),
        isCommentingEnabled = isCommentsDisabled?.not() ?: true,
        isSharingEnabled = isSharingEnabled(),
        sharingAccess = sharingAccess.toPostSharingAccess(),
        isSaved = isSaved,
        isLiked = isLiked,
        followUserStatus = originalPost.owner.getFollowUserStatus(),
        isBlockingUser = originalPost.owner.isDirectBlocking,
        isFollowingGroup = originalPost.group?.isFollowingGroup() ?: false,
        user = originalPost.owner.toGartatroPostUser(),
        userAvatarUrl = originalPost.owner.imageUrl,
        group = originalPost.group?.toGartatroPostGroup(),
        location = place?.toGartatroPostLocation(),
        timestamp = originalPost.createdAt,
        caption = originalPost.caption
    )
}

/**
 * Maps the same fields as PostView.toGartatroPost. A liker without a profile image still gives an
 * entry, an empty URL, so the list stays one entry per liker.
 */
fun PostViewV2PostLikedBy.toGartatroPost(): GartatroPost {
    // isSaved and isLiked are read as properties here, whereas the PostViewV2 mapper calls them as
    // functions.
    return GartatroPost(
        postKey = sharedPost?.key ?: originalPost.key,
        originalPostKey = originalPost.key,
        shareData = getShareData(),
        preview = findPreview(),
        medias = media.mapNotNull { it.toGartatroPostMedia() },
        likeCount = counters.likes,
        shareCount = counters.shares,
        commentCount = counters.comments,
        likedByAvatarsUrls = likedBy?.map { it.profileImage?.imageUrl.orEmpty() }.orEmpty(),
        isCommentingEnabled = isCommentsDisabled?.not() ?: true,
        isSharingEnabled = isSharingEnabled(),
        sharingAccess = sharingAccess.toPostSharingAccess(),
        isSaved = isSaved,
        isLiked = isLiked,
        followUserStatus = originalPost.owner.getFollowUserStatus(),
        isBlockingUser = originalPost.owner.isDirectBlocking,
        isFollowingGroup = originalPost.group?.isFollowingGroup() ?: false,
        user = originalPost.owner.toGartatroPostUser(),
        userAvatarUrl = originalPost.owner.imageUrl,
        group = originalPost.group?.toGartatroPostGroup(),
        location = place?.toGartatroPostLocation(),
        timestamp = originalPost.createdAt,
        caption = originalPost.caption
    )
}

fun PostViewV2.toGartatroPost(): GartatroPost {
    // This type carries no liker list, so likedByAvatarsUrls is always empty.
    return GartatroPost(
        postKey = sharedPost?.key ?: originalPost.key,
        originalPostKey = originalPost.key,
        shareData = getShareData(),
        preview = findPreview(),
        medias = media.mapNotNull { it.toGartatroPostMedia() },
        likeCount = counters.likes,
        shareCount = counters.shares,
        commentCount = counters.comments,
        likedByAvatarsUrls = emptyList(),
        isCommentingEnabled = isCommentsDisabled?.not() ?: true,
        isSharingEnabled = isSharingEnabled(),
        sharingAccess = sharingAccess.toPostSharingAccess(),
        isSaved = isSaved(),
        isLiked = isLiked(),
        followUserStatus = originalPost.owner.getFollowUserStatus(),
        isBlockingUser = originalPost.owner.isDirectBlocking,
        isFollowingGroup = originalPost.group?.isFollowingGroup() ?: false,
        user = originalPost.owner.toGartatroPostUser(),
        userAvatarUrl = originalPost.owner.imageUrl,
        group = originalPost.group?.toGartatroPostGroup(),
        location = place?.toGartatroPostLocation(),
        timestamp = originalPost.createdAt,
        caption = originalPost.caption
    )
}

/**
 * lat and lng go into Coordinates unchanged, with no range check.
 */
fun Place.toGartatroPostLocation(): GartatroPostLocation {
    return GartatroPostLocation(
        coordinates = Coordinates(latitude = lat, longitude = lng),
        name = name
    )
}

/**
 * EVERYONE and NONE are fixed answers. FOLLOWERS allows sharing only when owner()'s followingInfo
 * reports a mutual follow. A missing followingInfo or a null isMutual gives false.
 */
private fun PostView.isSharingEnabled(): Boolean {
    return when (sharingAccess) {
        PostView.SharingAccess.EVERYONE -> true
        PostView.SharingAccess.FOLLOWERS -> owner().followingInfo?.isMutual ?: false
        PostView.SharingAccess.NONE -> false
    }
}

/**
 * Same rule as the PostView version, applied to this type's own SharingAccess enum.
 */
private fun PostViewV2PostLikedBy.isSharingEnabled(): Boolean {
    return when (sharingAccess) {
        PostViewV2PostLikedBy.SharingAccess.EVERYONE -> true
        PostViewV2PostLikedBy.SharingAccess.FOLLOWERS -> owner().followingInfo?.isMutual ?: false
        PostViewV2PostLikedBy.SharingAccess.NONE -> false
    }
}

private fun PostViewV2.isSharingEnabled(): Boolean {
    return when (sharingAccess) {
        PostViewV2.SharingAccess.EVERYONE -> true
        PostViewV2.SharingAccess.FOLLOWERS -> owner().followingInfo?.isMutual ?: false
        PostViewV2.SharingAccess.NONE -> false
    }
}

/**
 * FOLLOWERS becomes MUTUAL_FOLLOWERS, which agrees with isSharingEnabled requiring isMutual. The
 * when has no else, so a new enum constant will not compile until it is mapped here.
 */
fun PostView.SharingAccess.toPostSharingAccess(): PostSharingAccess {
    return when (this) {
        PostView.SharingAccess.EVERYONE -> PostSharingAccess.EVERYONE
        PostView.SharingAccess.FOLLOWERS -> PostSharingAccess.MUTUAL_FOLLOWERS
        PostView.SharingAccess.NONE -> PostSharingAccess.NO_ONE
    }
}

fun PostViewV2PostLikedBy.SharingAccess.toPostSharingAccess(): PostSharingAccess {
    return when (this) {
        PostViewV2PostLikedBy.SharingAccess.EVERYONE -> PostSharingAccess.EVERYONE
        PostViewV2PostLikedBy.SharingAccess.FOLLOWERS -> PostSharingAccess.MUTUAL_FOLLOWERS
        PostViewV2PostLikedBy.SharingAccess.NONE -> PostSharingAccess.NO_ONE
    }
}

fun PostViewV2.SharingAccess.toPostSharingAccess(): PostSharingAccess {
    return when (this) {
        PostViewV2.SharingAccess.EVERYONE -> PostSharingAccess.EVERYONE
        PostViewV2.SharingAccess.FOLLOWERS -> PostSharingAccess.MUTUAL_FOLLOWERS
        PostViewV2.SharingAccess.NONE -> PostSharingAccess.NO_ONE
    }
}

/**
 * Reads the preview only from media[0], so media must be non-empty and its first item's mediaData
 * must be a MediaDataPreview. Otherwise the index or the cast throws. The result always holds
 * exactly one variant.
 */
private fun PostView.findPreview(): GartatroPostMedia.Image {
    return GartatroPostMedia.Image(
        mediaVariants = listOf(
            ImageModel(
                url = (media[0].mediaData as MediaDataPreview).preview.url,
                width = (media[0].mediaData as MediaDataPreview).preview.dimensions.width,
                height = (media[0].mediaData as MediaDataPreview).preview.dimensions.height
            )
        )
    )
}

private fun PostViewV2PostLikedBy.findPreview(): GartatroPostMedia.Image {
    // For each media item, keeps the files tagged "image", or all of its files when the item's
    // mediaType is IMAGE. It then takes the first item with a non-empty list. Example: [item with
    // no image-tagged files, IMAGE item with 3 files] gives the second item's 3 files. If no item
    // matches, the Image has an empty list. map converts every item before firstOrNull picks one,
    // so toImageModel, and its non-null checks, runs on every matching file.
    val images = media.map { media ->
        val imagesList = media.mediaViewData.files
            .filter {
                // A null tags list makes the safe call yield null, and null == true is false, so
                // untagged files pass only through the mediaType check.
                it.tags?.contains("image") == true ||
                        media.mediaViewData.mediaType == MediaTypeV1.IMAGE
            }

        imagesList.map { it.toImageModel(media.mediaViewData.location) }
    }.firstOrNull { it.isNotEmpty() } ?: emptyList()

    return GartatroPostMedia.Image(images)
}

/**
 * Same selection as the PostViewV2PostLikedBy version.
 */
private fun PostViewV2.findPreview(): GartatroPostMedia.Image {
    val images = media.map { media ->
        val imagesList = media.mediaViewData.files
            .filter {
                it.tags?.contains("image") == true ||
                        media.mediaViewData.mediaType == MediaTypeV1.IMAGE
            }

        imagesList.map { it.toImageModel(media.mediaViewData.location) }
    }.firstOrNull { it.isNotEmpty() } ?: emptyList()

    return GartatroPostMedia.Image(images)
}

/**
 * AUDIO yields null, so audio never reaches the post's medias list.
 */
private fun MediaViewV1.toGartatroPostMedia(): GartatroPostMedia? {
    return when (mediaViewData.mediaType) {
        MediaTypeV1.IMAGE -> mediaViewData.toGartatroPostMediaImage()
        MediaTypeV1.VIDEO -> mediaViewData.toGartatroPostMediaVideo()
        MediaTypeV1.AUDIO -> null
    }
}

/**
 * The when has no else branch, so it compiles only if these five cases cover every possible type
 * of mediaData. Both audio kinds yield null.
 */
private fun Media.toGartatroPostMedia(): GartatroPostMedia? {
    return when (mediaData) {
        is EmbeddedAudioData -> null
        is EmbeddedVideoData -> mediaData.toGartatroPostMediaVideo()
        is ImageMediaData -> mediaData.toGartatroPostMediaImage()
        is UploadedAudioData -> null
        is UploadedVideoData -> mediaData.toGartatroPostMediaVideo()
    }
}

/**
 * Splits files by tag: image-tagged files are preview candidates and video-tagged files are
 * playback variants. A file with both tags lands in both lists. If findMinimumFitImage returns
 * null, the first image is used, so at least one image-tagged file is required, or first() throws.
 */
private fun UploadedVideoData.toGartatroPostMediaVideo(): GartatroPostMedia.Video {
    val images = files.filter { it.tags?.contains(MediaType.IMAGE.stringValue) == true }
        .map { it.toImageModel(pathPrefix) }
    val preview =
        MediaModelUtils.findMinimumFitImage(images, DEFAULT_POST_THUMBNAIL_MIN_SIZE) ?: images.first()
    val videos = files.filter { it.tags?.contains(MediaType.VIDEO.stringValue) == true }
        .map { it.toVideoModel(pathPrefix) }

    return GartatroPostMedia.Video(
        preview = preview,
        mediaVariants = videos
    )
}

/**
 * Same split as the uploaded-video version, but tags are compared with MediaTypeV1's toString()
 * instead of MediaType.stringValue, so the tag strings must match that form. Files resolve against
 * location rather than pathPrefix.
 */
private fun MediaViewData.toGartatroPostMediaVideo(): GartatroPostMedia.Video {
    val images = files.filter { it.tags?.contains(MediaTypeV1.IMAGE.toString()) == true }
        .map { it.toImageModel(location) }
    val preview =
        MediaModelUtils.findMinimumFitImage(images, DEFAULT_POST_THUMBNAIL_MIN_SIZE) ?: images.first()
    val videos = files.filter { it.tags?.contains(MediaTypeV1.VIDEO.toString()) == true }
        .map { it.toVideoModel(location) }

    return GartatroPostMedia.Video(
        preview = preview,
        mediaVariants = videos
    )
}

/**
 * Every file becomes a variant, with no tag filtering.
 */
private fun MediaViewData.toGartatroPostMediaImage(): GartatroPostMedia.Image {
    return GartatroPostMedia.Image(
        mediaVariants = files.map { it.toImageModel(location) }
    )
}

/**
 * Same rules as UploadedVideoData.toGartatroPostMediaVideo, including the need for at least one
 * image-tagged file.
 */
private fun EmbeddedVideoData.toGartatroPostMediaVideo(): GartatroPostMedia.Video {
    val images = files.filter { it.tags?.contains(MediaType.IMAGE.stringValue) == true }
        .map { it.toImageModel(pathPrefix) }
    val preview =
        MediaModelUtils.findMinimumFitImage(images, DEFAULT_POST_THUMBNAIL_MIN_SIZE) ?: images.first()
    val videos = files.filter { it.tags?.contains(MediaType.VIDEO.stringValue) == true }
        .map { it.toVideoModel(pathPrefix) }

    return GartatroPostMedia.Video(
        preview = preview,
        mediaVariants = videos
    )
}

/**
 * Every file becomes a variant, with no tag filtering.
 */
private fun ImageMediaData.toGartatroPostMediaImage(): GartatroPostMedia.Image {
    return GartatroPostMedia.Image(
        mediaVariants = files.map { it.toImageModel(pathPrefix) }
    )
}

/**
 * URL is prefix, "/", then name: "media/123" and "v.mp4" give "media/123/v.mp4". A prefix that
 * ends in "/" produces a double slash. dimensions and durationInMillis must be non-null, or the !!
 * throws.
 */
private fun PostMediaFile.toVideoModel(pathPrefix: String) = VideoModel(
    url = "$pathPrefix/$name",
    width = dimensions!!.width,
    height = dimensions!!.height,
    durationMs = durationInMillis!!
)

/**
 * Same URL joining as toVideoModel. Only dimensions must be non-null, since images carry no
 * duration.
 */
private fun PostMediaFile.toImageModel(pathPrefix: String) = ImageModel(
    url = "$pathPrefix/$name",
    width = dimensions!!.width,
    height = dimensions!!.height
)

/**
 * Builds the user inline from owner.username, whereas toGartatroPostUser reads name.
 */
private fun PostView.getShareData(): GartatroPostShare? {
    // Null for a post that is not a share. isPrivate and isFavorite are copied from the owner, and
    // the key is wrapped as a UserKey.
    return sharedPost?.let {
        GartatroPostShare(
            caption = it.caption,
            user = GartatroPostUser(
                userKey = GartatroChannelKey.UserKey(value = it.owner.key ),
                userName = it.owner.username,
                isPrivate = it.owner.isPrivate,
                isFavorite = it.owner.isFavorite
            ),
            userAvatarUrl = it.owner.imageUrl,
            isBlockingUser = it.owner.isDirectBlocking,
            group = it.group?.toGartatroPostGroup(),
            followUserStatus = it.owner.getFollowUserStatus(),
            isFollowingGroup = it.group?.isFollowingGroup() ?: false,
            timestamp = it.createdAt
        )
    }
}

/**
 * Null when sharedPost is null. The user goes through toGartatroPostUser, so userName is the
 * owner's name.
 */
private fun PostViewV2PostLikedBy.getShareData(): GartatroPostShare? {
    return sharedPost?.let {
        GartatroPostShare(
            caption = it.caption,
            user = it.owner.toGartatroPostUser(),
            userAvatarUrl = it.owner.imageUrl,
            isBlockingUser = it.owner.isDirectBlocking,
            group = it.group?.toGartatroPostGroup(),
            followUserStatus = it.owner.getFollowUserStatus(),
            isFollowingGroup = it.group?.isFollowingGroup() ?: false,
            timestamp = it.createdAt
        )
    }
}

private fun PostViewV2.getShareData(): GartatroPostShare? {
    return sharedPost?.let {
        GartatroPostShare(
            caption = it.caption,
            user = it.owner.toGartatroPostUser(),
            userAvatarUrl = it.owner.imageUrl,
            isBlockingUser = it.owner.isDirectBlocking,
            group = it.group?.toGartatroPostGroup(),
            followUserStatus = it.owner.getFollowUserStatus(),
            isFollowingGroup = it.group?.isFollowingGroup() ?: false,
            timestamp = it.createdAt
        )
    }
}

/**
 * amIAdmin is evaluated once here and stored as a plain value in the group model.
 */
fun UserGroupView.toGartatroPostGroup(): GartatroPostGroup {
    return GartatroPostGroup(
        groupKey = GartatroChannelKey.GroupKey(key),
        groupName = name,
        amIAdmin = amIAdmin(),
        isFavorite = isFavorite
    )
}

/**
 * isFavorite is nullable on this type, and comparing with == true maps null to false.
 */
fun UserGroupViewV2.toGartatroPostGroup(): GartatroPostGroup {
    return GartatroPostGroup(
        groupKey = GartatroChannelKey.GroupKey(key),
        groupName = name,
        amIAdmin = amIAdmin(),
        isFavorite = isFavorite == true
    )
}

/**
 * userName takes name, not username.
 */
fun UserView.toGartatroPostUser(): GartatroPostUser {
    return GartatroPostUser(
        userKey = GartatroChannelKey.UserKey(value = key),
        userName = name,
        isPrivate = isPrivate,
        isFavorite = isFavorite
    )
}

fun UserViewV2.toGartatroPostUser(): GartatroPostUser {
    return GartatroPostUser(
        userKey = GartatroChannelKey.UserKey(value = key),
        userName = name,
        isPrivate = isPrivate,
        isFavorite = isFavorite
    )
}

/**
 * Any one of membership, admin, owner or a FOLLOWER relation counts as following. The || chain
 * stops at the first true.
 */
fun UserGroupView.isFollowingGroup(): Boolean {
    return amIMember() ||
            amIAdmin() ||
            amIOwner() ||
            relation.type == UserGroupView.Relation.Type.FOLLOWER
}

fun UserGroupViewV2.isFollowingGroup(): Boolean {
    return amIMember() ||
            amIAdmin() ||
            amIOwner() ||
            relation.type == UserGroupViewV2.Relation.Type.FOLLOWER
}

/**
 * FOLLOWING wins over REQUESTED, and null means the user is the viewer.
 */
fun UserView.getFollowUserStatus(): FollowUserStatus? {
    return when {
        isFollowing -> FollowUserStatus.FOLLOWING
        isRequested -> FollowUserStatus.REQUESTED
        // When followingInfo is null, both sides are null and compare equal. Example: isFollowing
        // false, isRequested false and no followingInfo gives null, not NOT_FOLLOWING.
        followingInfo?.followerKey == followingInfo?.followeeKey -> null // self
        else -> FollowUserStatus.NOT_FOLLOWING
    }
}

/**
 * Same order and null behavior as the UserView version.
 */
fun UserViewV2.getFollowUserStatus(): FollowUserStatus? {
    return when {
        isFollowing -> FollowUserStatus.FOLLOWING
        isRequested -> FollowUserStatus.REQUESTED
        followingInfo?.followerKey == followingInfo?.followeeKey -> null // self
        else -> FollowUserStatus.NOT_FOLLOWING
    }
}

/**
 * Here the keys are read directly, so only equal follower and followee keys give null.
 */
fun UserFollowingInfo.getFollowUserStatus(): FollowUserStatus? {
    return when {
        isFollowing -> FollowUserStatus.FOLLOWING
        isRequested -> FollowUserStatus.REQUESTED
        followerKey == followeeKey -> null // self
        else -> FollowUserStatus.NOT_FOLLOWING
    }
}

/**
 * Requires medias and preview.mediaVariants to be non-empty, or first() throws. showVideoBadge
 * looks only at the first media item: medias [Image, Video] gives mediaCount 2 and no badge.
 */
fun GartatroPost.toPostCarouselPost(): PostViewCarouselModel {
    // The result is an ImageModel, or null. On null, imagePreview falls back to the first preview
    // variant.
    val previewUrl = MediaModelUtils.findMinimumFitImage(preview.mediaVariants, DEFAULT_POST_THUMBNAIL_MIN_SIZE)
    val imageModel = PostViewCarouselModel(
        postKey = postKey,
        mediaCount = medias.size,
        showVideoBadge = medias.first() is GartatroPostMedia.Video,
        imagePreview = previewUrl ?: preview.mediaVariants.first(),
        imageThumbnail = MediaModelUtils.findSmallestImage(preview.mediaVariants)
    )

    return imageModel
}
